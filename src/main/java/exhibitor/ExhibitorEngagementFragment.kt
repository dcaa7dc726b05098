package exhibitor

import app.ui.BaseFragment

class ExhibitorEngagementFragment : BaseFragment()
