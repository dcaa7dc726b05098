/*
 * Sends a pin or unpin request for a session chat message. The popup closes first. A
 * LiveChatRequest is then built from the host SessionDetailActivity and the message at the
 * holder's current position, and it goes to performAction with code 3.
 */
package chatlisteners

import adapters.GroupChatAdapter
import android.view.View
import android.widget.PopupWindow
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.LiveChatRequest
import com.torritra.smartpack.R
import com.torritra.ui.activity.session.SessionDetailActivity

/** Pins (or, for [action] UNPIN, unpins) the message of [holder] in the session chat. */
class PinClickListener(
    private val holder: GroupChatAdapter.MessageViewHolder,
    private val adapter: GroupChatAdapter,
    private val action: String,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View?) {
        popupWindow.dismiss()
        // Outside a SessionDetailActivity the tap only closes the popup.
        val activity = adapter.context as? SessionDetailActivity ?: return
        val request = LiveChatRequest()
        // A missing or non-numeric group id becomes 0; for example "12a" gives 0.
        request.moduleId = activity.chatGroupId?.toIntOrNull() ?: 0
        request.type = "SESSION"
        request.messageId = adapter.messages[holder.layoutPosition]?.messageId
        // Compared with the localized UNPIN label ignoring case, and any other text sends PIN.
        request.action = if (action.equals(adapter.context.getString(R.string.UNPIN), true)) "UNPIN" else "PIN"
        activity.groupChatViewModel().performAction(Request(Payload(request)), 3)
    }
}
