package app.ui

class PollFragment : HiltPublicInjectedFragment()
