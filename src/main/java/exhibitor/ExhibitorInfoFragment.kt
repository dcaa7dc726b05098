package exhibitor

import app.ui.BaseFragment

class ExhibitorInfoFragment : BaseFragment()
