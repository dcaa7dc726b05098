package exhibitor

import app.ui.BaseFragment

class ExhibitorLinksFragment : BaseFragment()
