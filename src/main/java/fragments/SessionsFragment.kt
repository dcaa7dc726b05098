package fragments

import app.ui.BaseFragment

class SessionsFragment : BaseFragment()
