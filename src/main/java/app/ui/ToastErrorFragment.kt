package app.ui

class ToastErrorFragment : BaseFragment()
