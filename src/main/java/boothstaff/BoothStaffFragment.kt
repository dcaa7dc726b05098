package boothstaff

import app.ui.BaseFragment

class BoothStaffFragment : BaseFragment()
