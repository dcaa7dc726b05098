package rooms

import app.ui.BaseFragment

class LoungeFragment : BaseFragment()
