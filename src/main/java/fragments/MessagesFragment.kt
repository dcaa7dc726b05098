package fragments

import app.ui.BaseFragment

class MessagesFragment : BaseFragment()
