package chat

import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.chat.MessageListActivity

/** A long press acts as the row's menu. */
class ChatItemLongClickCallback(private val host: MessageListActivity) : (Attendees) -> Unit {
    override fun invoke(chat: Attendees) = ChatItemMenuCallback(host)(chat)
}
