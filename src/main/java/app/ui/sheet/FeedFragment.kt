package app.ui.sheet

import app.ui.BaseFragment

class FeedFragment : BaseFragment()
