package app.settings

import app.ui.BaseFragment

class SettingsFragment : BaseFragment()
