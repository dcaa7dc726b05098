/*
 * Handles hover results for one mention: isLoading is true only while the latest value is Loading.
 * Each other value is published together with the mention segment given at construction.
 */
package app.dispatch3

import app.mapping.GroupChatResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import io.reactivex.functions.Consumer

/** Publishes a mention's hover details together with the mention they were asked for. */
class DispatchConsumer(val viewModel: GroupChatViewModel, val tag: MentionTextView.MentionSegment) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        viewModel.isLoading.value = value is GroupChatResult.HoverState.Loading
        if (value !is GroupChatResult.HoverState.Loading) {
            // A value that is neither Loading nor a CommonResponse throws ClassCastException here.
            viewModel.entityHoverResponse.value = EntityHoverResponse(tag, value as CommonResponse<Any>?)
        }
    }
}
