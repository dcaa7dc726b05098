package app.profile

import app.ui.BaseFragment

class FilterFragment : BaseFragment()
