/*
 * Turns each likes state from a repository stream into a view model update, so an RxJava
 * subscription can take this object as its consumer. A failure is first wrapped in an Error
 * holding a code and a message, and only then posted to the error field. A Loading state sets
 * loading to true, and nothing in this consumer sets it back.
 */
package dg

import app.mapping.FeedRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.functions.Consumer

/**
 * Puts a post's likes states into the view model: Loading sets loading, Success fills feedLikes
 * and Failure fills error.
 */
class FeedLikesConsumer(private val viewModel: FeedViewModel, private val kind: Int) : Consumer<FeedRepository.LikesState> {
    override fun accept(state: FeedRepository.LikesState) {
        when (state) {
            is FeedRepository.LikesState.Loading -> viewModel.loading.value = true
            is FeedRepository.LikesState.Success -> viewModel.feedLikes.value = state.response
            is FeedRepository.LikesState.Failure -> {
                val error = Error()
                val throwable = state.throwable
                // An HTTP failure carries its status code as text, so a 404 response gives the
                // code "404", along with the response's status message.
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
