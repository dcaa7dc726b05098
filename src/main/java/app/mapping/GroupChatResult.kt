/*
 * Forwards group chat calls to the server client: fetching messages, pinning a message, tag
 * suggestions, and hover details for a tagged entity. Each nested state type holds only a Loading
 * object.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest


class GroupChatResult {
    val repository get() = this
    /**
     * The id goes to the client as its own argument, besides the request.
     */
    fun pinMessage(request: Request<*>, id: Int) = LocalStore.api.pinMessage(request, id)
    fun getTagSuggestions(request: Request<TagSuggestionRequest>) = LocalStore.api.tagSuggestions(request)
    fun getGroupChat(request: Request<com.torritra.models.virtualBooth.LiveChatRequest>) = LocalStore.api.groupChat(request)
    fun getEntityHover(request: Request<HoverRequest>) = LocalStore.api.entityHover(request)
    interface PinState {
        object Loading : PinState
    }
    interface TagSuggestionState {
        object Loading : TagSuggestionState
    }
    interface HoverState {
        object Loading : HoverState
    }
}
