/*
 * On confirm, fetches the profile settings again for the general settings screen and sends the
 * results to a ProfileSectionsConsumer. Cancel does nothing.
 */
package app.profile

import app.callbacks.ConfirmCallback
import app.network.ErrorMappers
import app.network.ResponseMappers
import app.repository.ProfileSectionsRepository
import com.torritra.models.common.Request
import ui.profile.observers.ProfileSectionsConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class RefreshCallback(
    private val fragment: SettingsGeneralFragment
) : ConfirmCallback {
    override fun onConfirm() {
        val model = fragment.viewModel
        val request = Request<Any>()
        val repository = model.repository
        // Emits Loading first and maps errors to a result value, so the stream does not end with
        // an error. The call runs on the io scheduler, and results arrive on the main thread. The
        // view model's disposables keep the subscription.
        model.disposables.add(
            repository.apiService.fetchProfileSetting(request).toObservable()
                .map(ResponseMappers.success)
                .onErrorReturn(ErrorMappers.failure)
                .startWith(ProfileSectionsRepository.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSectionsConsumer(model, 1))
        )
    }

    override fun onCancel() {
    }
}
