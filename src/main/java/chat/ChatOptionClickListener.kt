package chat

import android.view.View
import android.widget.PopupWindow
import app.ui.ChatFragment

/** An option of the conversation menu: 0 leaves the chat, 1 blocks the conversation, 2 deletes it. */
class ChatOptionClickListener(
    private val fragment: ChatFragment,
    private val popupWindow: PopupWindow,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        when (option) {
            0 -> fragment.requireActivity().onBackPressed()
            1 -> fragment.blockConversation()
            else -> fragment.deleteChat()
        }
    }
}
