package schedule

import app.ui.BaseFragment

class MeetingErrorFragment : BaseFragment()
