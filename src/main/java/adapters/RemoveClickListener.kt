/*
 * Dismisses the popup, then reports the holder's current layout position and the given type to the
 * polls adapter's listener, if one is set.
 */
package adapters

import android.view.View
import android.widget.PopupWindow

class RemoveClickListener(
    val adapter: PollsAdapter,
    val holder: PollsAdapter.Holder,
    val popupWindow: PopupWindow,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        popupWindow.dismiss()
        adapter.pollListener?.onRemove(holder.layoutPosition, type)
    }
}
