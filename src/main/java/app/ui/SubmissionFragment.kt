package app.ui

class SubmissionFragment : BaseFragment()
