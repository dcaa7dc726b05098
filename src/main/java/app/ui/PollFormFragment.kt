package app.ui

class PollFormFragment : BaseFragment()
