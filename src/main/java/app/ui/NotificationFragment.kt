package app.ui

class NotificationFragment : BaseFragment()
