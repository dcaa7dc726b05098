/*
 * Closes the popup held in a Ref.ObjectRef, reading it at click time so it can be assigned after
 * this listener is made. Any nonzero action passes the holder's message to the adapter's delete
 * callback.
 */
package adapters

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

class ChatOptionRefClickListener(
    val adapter: GroupChatAdapter,
    val holder: GroupChatAdapter.MessageViewHolder,
    val popupWindow: Ref.ObjectRef<PopupWindow>,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.element.dismiss()
        if (action != 0) {
            adapter.messages[holder.layoutPosition]?.let { adapter.onDelete(it) }
        }
    }
}
