package app.ui

class SessionDetailFragment : BaseFragment()
