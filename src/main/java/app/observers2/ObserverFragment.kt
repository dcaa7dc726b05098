package app.observers2

import app.ui.BaseFragment

class ObserverFragment : BaseFragment()
