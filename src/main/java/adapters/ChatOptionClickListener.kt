/*
 * Closes a chat message popup when clicked. Any nonzero action then passes the message at the
 * holder's current position to the adapter's delete callback.
 */
package adapters

import android.view.View
import android.widget.PopupWindow

class ChatOptionClickListener(
    val adapter: GroupChatAdapter,
    val holder: GroupChatAdapter.MessageViewHolder,
    val popupWindow: PopupWindow,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        if (action != 0) {
            adapter.messages[holder.layoutPosition]?.let { adapter.onDelete(it) }
        }
    }
}
