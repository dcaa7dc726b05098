package fragments

import app.ui.BaseFragment

class HappeningNowFragment : BaseFragment()
