package meetings

import app.ui.BaseFragment

class MeetingsFragment : BaseFragment()
