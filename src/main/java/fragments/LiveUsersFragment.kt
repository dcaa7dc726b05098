package fragments

import app.ui.BaseFragment

class LiveUsersFragment : BaseFragment()
