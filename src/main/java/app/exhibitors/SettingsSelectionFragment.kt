package app.exhibitors

import app.ui.BaseFragment

class SettingsSelectionFragment : BaseFragment()
