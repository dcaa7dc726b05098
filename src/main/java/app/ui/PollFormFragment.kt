package app.ui

class PollFormFragment : HiltSecondaryDialogFragment()
