package app.ui

class ListPagingFragment : HiltFragment() {

    companion object {
        const val classInitMarker = 0
    }
}
