/*
 * Turns repository result states into view model values: the loading flag, the response, or an
 * error. States of any other type are ignored.
 */
package app.consumers

import app.mapping.ContestRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer

/** A comment like's states: kind 1 puts the answer in feedUnlikeResponse. */
class LikeResultConsumer(private val viewModel: ContestOptionsViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(state: Any) {
        when (state) {
            is ContestRepository.Result.Loading -> viewModel.loading.value = true
            is ContestRepository.Result.Success -> viewModel.feedUnlikeResponse.value = state.response
            is ContestRepository.Result.Failure -> viewModel.error.value = Error().apply {
                val t = state.throwable
                // An HTTP failure gives its status code and HTTP message, for example code "404";
                // any other throwable gives an empty code and its own message.
                code = if (t is HttpException) t.code().toString() else ""
                message = if (t is HttpException) t.message() else t.message
            }
        }
    }
}
