/*
 * Closes the poll popup, then calls the adapter's poll listener, if one is set, with the stored
 * position and type.
 */
package adapters

import android.view.View
import android.widget.PopupWindow

class DuplicateClickListener(
    val adapter: PollsAdapter,
    val position: Int,
    val popupWindow: PopupWindow,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        popupWindow.dismiss()
        adapter.pollListener?.onDuplicate(position, type)
    }
}
