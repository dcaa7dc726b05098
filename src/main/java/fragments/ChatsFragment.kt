package fragments

import app.ui.BaseFragment

class ChatsFragment : BaseFragment()
