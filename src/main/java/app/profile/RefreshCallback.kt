package app.profile

import app.listeners.ConfirmCallback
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
    /**
     * Requests the profile settings again and passes the results to ProfileSectionsConsumer along
     * with this view model.
     */
    override fun onRefresh() {
        val model = fragment.viewModel
        val request = Request<Any>()
        val repository = model.repository
        model.disposables.add(
            repository.apiService.fetchProfileSetting(request).e()
                .b(ResponseMappers.success)
                .d(ErrorMappers.failure)
                .e(ProfileSectionsRepository.Result.Loading)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(ProfileSectionsConsumer(model, 1))
        )
    }

    /**
     * Cancelling sends no request and leaves the shown settings unchanged.
     */
    override fun onCancel() {
    }
}
