package pager

import app.ui.BaseFragment

class TabsFragment : BaseFragment()
