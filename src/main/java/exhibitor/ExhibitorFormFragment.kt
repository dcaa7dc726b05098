package exhibitor

import app.ui.BaseFragment

class ExhibitorFormFragment : BaseFragment()
