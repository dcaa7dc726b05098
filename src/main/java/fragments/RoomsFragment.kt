package fragments

import app.ui.BaseFragment

class RoomsFragment : BaseFragment()
