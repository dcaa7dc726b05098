/*
 * Turns a user fetch's states into UserViewModel LiveData. Loading sets loading. Loaded clears it
 * and posts the response, or its error. Failed clears it and posts an Error built from the
 * throwable.
 */
package consumers

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserViewModel
import io.reactivex.functions.Consumer
import usecase.UserUseCase

/** A user fetch's states: loading, the user's response, or the error. */
class UserResultConsumer(private val viewModel: UserViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(state: Any) {
        when (state) {
            is UserUseCase.Result.Loading -> viewModel.loading.value = true
            is UserUseCase.Result.Loaded -> {
                viewModel.loading.value = false
                if (state.response.error != null) viewModel.error.value = state.response.error else viewModel.userResponse.value = state.response
            }
            is UserUseCase.Result.Failed -> {
                viewModel.loading.value = false
                val t = state.throwable
                // An HTTP failure's status code becomes the Error code as text, so 401 gives
                // "401". Other failures get an empty code and the throwable's message.
                viewModel.error.value = if (t is HttpException) Error(t.code().toString(), t.message()) else Error("", t.message)
            }
        }
    }
}
