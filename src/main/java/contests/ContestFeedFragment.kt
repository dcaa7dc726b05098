package contests

import app.ui.BaseFragment

class ContestFeedFragment : BaseFragment()
