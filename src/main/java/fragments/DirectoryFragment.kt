package fragments

import app.ui.BaseFragment

class DirectoryFragment : BaseFragment()
