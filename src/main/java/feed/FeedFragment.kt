package feed

import app.ui.BaseFragment

class FeedFragment : BaseFragment()
