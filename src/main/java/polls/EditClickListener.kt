package polls

import android.view.View
import android.widget.PopupWindow
import adapters.PollsAdapter

/** The poll menu's "Edit": closes the menu and asks the poll screen to edit the tapped poll. */
class EditClickListener(
    val holder: PollsAdapter.Holder,
    val adapter: PollsAdapter,
    val position: Int,
    val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View?) {
        popupWindow.dismiss()
        adapter.pollListener?.onEdit(position)
    }
}
