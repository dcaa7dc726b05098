package fragments

import app.ui.BaseFragment

class BoothListFragment : BaseFragment()
