package booth

import app.ui.BaseFragment

class BoothPeopleFragment : BaseFragment()
