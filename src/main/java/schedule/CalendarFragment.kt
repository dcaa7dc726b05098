package schedule

import app.ui.BaseFragment

class CalendarFragment : BaseFragment()
