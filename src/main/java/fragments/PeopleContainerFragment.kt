package fragments

import app.ui.BaseFragment

class PeopleContainerFragment : BaseFragment()
