package exhibitor

import app.ui.BaseFragment

class ExhibitorTeamFragment : BaseFragment()
