package app.home

import app.ui.BaseFragment

class HomeFragment : BaseFragment()
