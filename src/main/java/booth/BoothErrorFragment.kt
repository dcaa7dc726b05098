package booth

import app.ui.BaseFragment

class BoothErrorFragment : BaseFragment()
