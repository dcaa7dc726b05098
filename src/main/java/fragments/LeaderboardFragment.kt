package fragments

import app.ui.BaseFragment

class LeaderboardFragment : BaseFragment()
