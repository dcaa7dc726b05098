package app.ui.feed

class FeedFragment : FeedBaseFragment()
