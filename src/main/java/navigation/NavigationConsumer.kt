package navigation

import app.mapping.NavigationCallRepository
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.functions.Consumer

/** Publishes the navigation call's loading state, result or failure. */
class NavigationConsumer(val viewModel: NavigationCallViewModel) : Consumer<NavigationCallRepository.Result> {
    override fun accept(result: NavigationCallRepository.Result) {
        viewModel.loading.value = result is NavigationCallRepository.Result.Loading
        when (result) {
            is NavigationCallRepository.Result.Loaded -> viewModel.navigateResult.value = result.response
            is NavigationCallRepository.Result.Failed -> viewModel.throwable.value = result.throwable
        }
    }
}
