package app.ui2

import app.ui.BaseFragment

class AttendeeFragment : BaseFragment()
