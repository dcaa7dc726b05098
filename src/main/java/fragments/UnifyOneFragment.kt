package fragments

import app.ui.BaseFragment

class UnifyOneFragment : BaseFragment()
