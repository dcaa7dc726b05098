package profile

import app.ui.BaseFragment

class AccountSettingsFragment : BaseFragment()
