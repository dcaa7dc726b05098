package contestfragments

import app.ui.BaseFragment

class ContestsFragment : BaseFragment()
