package app.callbacks2

import app.ui.BaseFragment

class SwipeFragment : BaseFragment()
