package profile

import app.ui.BaseFragment

class ProfileSettingsFragment : BaseFragment()
