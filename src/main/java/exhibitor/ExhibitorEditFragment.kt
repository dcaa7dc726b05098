package exhibitor

import app.ui.BaseFragment

class ExhibitorEditFragment : BaseFragment()
