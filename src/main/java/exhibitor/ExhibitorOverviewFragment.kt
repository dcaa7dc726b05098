package exhibitor

import app.ui.BaseFragment

class ExhibitorOverviewFragment : BaseFragment()
