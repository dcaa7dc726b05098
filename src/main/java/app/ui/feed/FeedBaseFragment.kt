package app.ui.feed

import app.ui.BaseFragment

abstract class FeedBaseFragment : BaseFragment()
