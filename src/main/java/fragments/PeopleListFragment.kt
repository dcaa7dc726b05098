package fragments

import app.ui.BaseFragment

class PeopleListFragment : BaseFragment()
