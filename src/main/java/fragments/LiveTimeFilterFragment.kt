package fragments

import app.ui.BaseFragment

class LiveTimeFilterFragment : BaseFragment()
