package contests

import app.ui.BaseFragment

class ContestListFragment : BaseFragment()
