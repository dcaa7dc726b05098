package fragments

import app.ui.BaseFragment

class ReceptionFragment : BaseFragment()
