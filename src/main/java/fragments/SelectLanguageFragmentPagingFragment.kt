package fragments

import app.ui.BaseFragment

class SelectLanguageFragmentPagingFragment : BaseFragment()
