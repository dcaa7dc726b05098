/*
 * Forwards the switch dialog's callbacks to the activity. A chosen event id goes to switchEvent
 * along with the user details map. Dismissal closes the dialog held in navigationDrawer.
 */
package main.ui

import app.ui.sheet.EventSwitchDialog.SwitchDialogListener
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity

class SwitchEventDialogListener(
    private val activity: MainActivity,
    private val userDetails: HashMap<Int, LoggedInUserDetails>
) : SwitchDialogListener {
    override fun onEventSelected(event: Int) {
        activity.switchEvent(event, userDetails, activity)
    }

    override fun dismissDialog() {
        activity.navigationDrawer?.dismiss()
    }

}
