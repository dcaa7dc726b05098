package app.ui

class ListingFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
