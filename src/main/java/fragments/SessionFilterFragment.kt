package fragments

import app.ui.BaseFragment

class SessionFilterFragment : BaseFragment()
