package fragments

import app.ui.BaseFragment

class UpdateFragment : BaseFragment()
