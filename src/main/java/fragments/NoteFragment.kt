package fragments

import app.ui.BaseFragment

class NoteFragment : BaseFragment()
