package fragments

import app.ui.BaseFragment

class LoungeTableFragment : BaseFragment()
