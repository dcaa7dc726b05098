package app.ui2

import app.ui.BaseFragment

class ProductListFragment : BaseFragment()
