package feed

import app.ui.BaseFragment

class EventFeedFragment : BaseFragment()
