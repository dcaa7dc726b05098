package feed

import android.os.Bundle
import com.torritra.common.AppFragmentState
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import exhibitor.ExhibitorFormFragment

/** After the call-to-action form is saved: back to Exhibitor Central's page 1, while the form is still shown. */
class ExhibitorFormRunnable(val fragment: ExhibitorFormFragment) : Runnable {
    override fun run() {
        val activity = fragment.activity as? ExhibitorCentralActivity ?: return
        activity.navigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, Bundle().apply { putInt("EC_NAVIGATION_PAGE", 1) }, false)
    }
}
