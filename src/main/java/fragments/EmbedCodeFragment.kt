package fragments

import app.ui.BaseFragment

class EmbedCodeFragment : BaseFragment()
