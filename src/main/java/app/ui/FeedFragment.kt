package app.ui

class FeedFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
