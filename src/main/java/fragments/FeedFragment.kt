package fragments

import app.ui.BaseFragment

class FeedFragment : BaseFragment()
