package app.ui

class QnAFragment : HiltInjectedListFragment()
