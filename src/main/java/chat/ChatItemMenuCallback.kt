package chat

import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.chat.MessageListActivity

/** Hides the conversation from the list until the next refresh. */
class ChatItemMenuCallback(private val host: MessageListActivity) : (Attendees) -> Unit {
    override fun invoke(chat: Attendees) {
        host.userChats.remove(chat)
        host.chatAdapter?.notifyDataSetChanged()
        host.updateMessageViews()
    }
}
