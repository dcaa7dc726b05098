package app.ui

class ScheduleFragment : BaseFragment()
