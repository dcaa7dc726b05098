package app.ui

class ProgressFragment : BaseFragment()
