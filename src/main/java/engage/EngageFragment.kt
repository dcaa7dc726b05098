package engage

import app.ui.BaseFragment

class EngageFragment : BaseFragment()
