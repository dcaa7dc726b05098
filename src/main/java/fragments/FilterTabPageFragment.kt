package fragments

import app.ui.BaseFragment

class FilterTabPageFragment : BaseFragment()
