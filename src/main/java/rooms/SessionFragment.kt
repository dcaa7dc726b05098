package rooms

import app.ui.BaseFragment

class SessionFragment : BaseFragment()
