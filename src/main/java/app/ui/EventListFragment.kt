package app.ui

class EventListFragment : BaseFragment()
