package fragments

import app.ui.BaseFragment

class SessionFragment : BaseFragment()
