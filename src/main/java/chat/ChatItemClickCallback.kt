/*
 * Builds the NewChatActivity intent from a chat row and marks it as opened from the chat list. It
 * passes an empty CHAT_ID together with the conversation id, the user id and a display name.
 */
package chat

import android.content.Intent
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity

/** Opens the conversation with the tapped chat's user. */
class ChatItemClickCallback(private val host: MessageListActivity) : (Attendees) -> Unit {
    override fun invoke(chat: Attendees) {
        val intent = Intent(host, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("CONVERSATION_CHAT_ID", chat.id)
        intent.putExtra("TARGET_ID", chat.userId)
        // First and last names are joined by one space, so "Ana" and "Lee" give "Ana Lee".
        intent.putExtra("CHAT_NAME", "${chat.firstName} ${chat.lastName}")
        host.startActivity(intent)
    }
}
