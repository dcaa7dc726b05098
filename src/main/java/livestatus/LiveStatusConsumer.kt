package livestatus

import app.mapping.LiveStatusRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import io.reactivex.functions.Consumer

/** Publishes the live-status call's loading state, result or error. */
class LiveStatusConsumer(val viewModel: LiveStatusViewModel) : Consumer<LiveStatusRepository.Result> {
    override fun accept(result: LiveStatusRepository.Result) {
        viewModel.loading.value = result is LiveStatusRepository.Result.Loading
        when (result) {
            is LiveStatusRepository.Result.Loaded -> viewModel.liveStatusResult.value = result.response
            is LiveStatusRepository.Result.Failed -> viewModel.error.value = Error(message = result.throwable.message)
        }
    }
}
