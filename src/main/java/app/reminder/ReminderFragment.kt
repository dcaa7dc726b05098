package app.reminder

import app.ui.BaseFragment

class ReminderFragment : BaseFragment()
