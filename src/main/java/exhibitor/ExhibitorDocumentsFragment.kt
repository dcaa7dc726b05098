package exhibitor

import app.ui.BaseFragment

class ExhibitorDocumentsFragment : BaseFragment()
