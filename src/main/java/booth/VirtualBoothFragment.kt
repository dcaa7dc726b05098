package booth

import app.ui.BaseFragment

class VirtualBoothFragment : BaseFragment()
