package app.ui

class ExhibitorFragment : BaseFragment()
