package booth

import app.ui.BaseFragment

class ErrorToastFragment : BaseFragment()
