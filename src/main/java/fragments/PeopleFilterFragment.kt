package fragments

import app.ui.BaseFragment

class PeopleFilterFragment : BaseFragment()
