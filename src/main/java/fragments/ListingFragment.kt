package fragments

import app.ui.BaseFragment

class ListingFragment : BaseFragment()
