package app.profile

import app.ui.BaseFragment

class BookmarksSessionFragment : BaseFragment()
