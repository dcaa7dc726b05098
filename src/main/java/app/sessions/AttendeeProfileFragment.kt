package app.sessions

import app.ui.BaseFragment

class AttendeeProfileFragment : BaseFragment()
