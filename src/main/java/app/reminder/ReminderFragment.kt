package app.reminder

import app.ui.BaseFragment

class ReminderFragment : BaseFragment() {
    /** Rebuilds the view so it shows the current reminders. */
    fun update() {
        if (isAdded) parentFragmentManager.beginTransaction().detach(this).attach(this).commitAllowingStateLoss()
    }
}
