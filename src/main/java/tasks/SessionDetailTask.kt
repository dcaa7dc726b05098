package tasks

import com.torritra.ui.activity.session.SessionDetailActivity

/** Kind 0 lets the session screen's engagement button take taps again and lifts the overlay that blocked them. */
class SessionDetailTask(val activity: SessionDetailActivity, val kind: Int) : Runnable {

    override fun run() {
        activity.binding.contentLayout.engagementBar.engagementButton.isEnabled = true
        activity.binding.contentLayout.engagementBar.engagementButton.isClickable = true
        activity.binding.headerLayout.overlayView.visibility = android.view.View.GONE
    }
}
