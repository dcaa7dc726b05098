package fragments

import app.ui.BaseFragment

class DetailFragment : BaseFragment()
