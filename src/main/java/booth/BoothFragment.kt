package booth

import app.ui.BaseFragment

class BoothFragment : BaseFragment()
