package exhibitor

import app.ui.BaseFragment

class ExhibitorDetailFragment : BaseFragment()
