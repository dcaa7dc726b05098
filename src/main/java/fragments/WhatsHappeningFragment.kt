package fragments

import app.ui.BaseFragment

class WhatsHappeningFragment : BaseFragment()
