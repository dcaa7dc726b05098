/*
 * Feeds group chat results into GroupChatViewModel. The two Consumers route a loading state, a
 * Throwable or a reply into its LiveData, and fail turns a Throwable into an Error on
 * errorLiveData.
 */
package app.observers

import app.mapping.GroupChatResult
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import io.reactivex.functions.Consumer

/**
 * An HttpException gives its status code as text plus its message. Any other Exception gives an
 * empty code and its own message. A Throwable that is not an Exception leaves the Error as
 * constructed. errorLiveData is set in every case.
 */
private fun GroupChatViewModel.fail(throwable: Throwable) {
    val error = Error()
    if (throwable is HttpException) {
        error.code = throwable.code().toString()
        error.message = throwable.message()
    } else if (throwable is Exception) {
        error.code = ""
        error.message = throwable.message
    }
    errorLiveData.value = error
}

/** Takes the pin/unpin answer into pinUnpinResponse; a failure arrives as its Throwable. */
@Suppress("UNCHECKED_CAST")
class ViewModelIndexConsumer(private val viewModel: GroupChatViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (value) {
            is GroupChatResult.PinState.Loading -> viewModel.isLoading.value = true
            is Throwable -> viewModel.fail(value)
            else -> viewModel.pinUnpinResponse.value = value as CommonResponse<com.torritra.models.virtualBooth.GroupChatPinUnpinResponse>
        }
    }
}

/** Takes the tag suggestions into tagSuggestionsResponse; a failure arrives as its Throwable. */
@Suppress("UNCHECKED_CAST")
class ViewModelResultConsumer(private val viewModel: GroupChatViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (value) {
            is GroupChatResult.TagSuggestionState.Loading -> viewModel.isLoading.value = true
            is Throwable -> viewModel.fail(value)
            else -> viewModel.tagSuggestionsResponse.value = value as CommonResponse<com.torritra.models.tagging.TagSuggestionsResponse>
        }
    }
}
