/*
 * Handles a tap on an event in the side drawer's list. It first closes the drawer, then checks the
 * tapped item against the current event. For any other event it shows a confirmation dialog and
 * gives it a SwitchEventDialogListener. The dialog is stored in the activity's navigationDrawer
 * field, which is where that listener's dismissDialog later finds it.
 */
package main.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.observers2.ConfirmDialogFragment
import app.ui.sheet.EventSwitchDialog
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.smartpack.R
import com.torritra.ui.activity.main.MainActivity
import config.AppConfig
import kotlin.jvm.internal.Lambda

class EventSwitchHandler(
    private val activity: MainActivity,
    private val userDetails: HashMap<Int, LoggedInUserDetails>
) : Lambda<Unit>(1), (EventListItem) -> Unit {
    override fun invoke(it: EventListItem) {
        activity.binding.drawerLayout.closeDrawer(Gravity.START, true)
        when (it.id) {
            // Tapping the current event only closes the drawer. If eventId does not parse as an
            // int, toIntOrNull yields null, so this branch then matches only items whose id is
            // null.
            AppConfig.eventId.toIntOrNull() -> {
            }
            else -> {
                activity.navigationDrawer = EventSwitchDialog.newInstance(
                    activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                    activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                    it.name.orEmpty(),
                    activity.resources.getString(R.string.SWITCH_),
                    activity.resources.getString(R.string.CANCEL),
                    it.id ?: 0
                )
                val fragmentActivity = activity.activity as FragmentActivity
                activity.navigationDrawer?.show(
                    fragmentActivity.supportFragmentManager,
                    ConfirmDialogFragment.TAG
                )
                // The listener carries the same userDetails map through to the activity's
                // switchEvent.
                activity.navigationDrawer?.switchListener = SwitchEventDialogListener(activity,userDetails)
            }
        }
    }

}
