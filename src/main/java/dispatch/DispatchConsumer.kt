/*
 * An RxJava consumer that turns each web-settings result into button state and view-model values.
 * Every value must be a WebSettingsResult, or the cast throws.
 */
package dispatch

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.customview.ProgressButton
import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecase.ProfileSectionsUseCase.WebSettingsResult

/** Shows a web-settings save on its button and publishes the saved settings or the error. */
class DispatchConsumer(val viewModel: ProfileSectionsViewModel, val button: ProgressButton) : Consumer<Any> {

    override fun accept(value: Any) {
        val result = value as WebSettingsResult
        // Each result sets the spinner, so both Loaded and Failure stop it.
        button.setLoading(result is WebSettingsResult.Loading)
        when (result) {
            is WebSettingsResult.Loaded -> viewModel.webSettingsLoadResult.value = result.response.success?.data
            is WebSettingsResult.Failure -> viewModel.error.value = if (result.throwable is HttpException) {
                // An HTTP failure carries its status code as text, for example "404", as the error
                // code.
                Error(result.throwable.code().toString(), result.throwable.message())
            } else {
                // Any other failure gets an empty code and the throwable's own message.
                Error("", result.throwable.message)
            }
        }
    }
}
