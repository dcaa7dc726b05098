package chat

import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.chat.MessageListActivity

/** Replying opens the same conversation as a tap. */
class ChatItemReplyCallback(private val host: MessageListActivity) : (Attendees) -> Unit {
    override fun invoke(chat: Attendees) = ChatItemClickCallback(host)(chat)
}
