package fragments

import app.ui.BaseFragment

class DynamicFieldsFragment : BaseFragment()
