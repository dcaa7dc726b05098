package app.lists

import app.dispatch3.CallbackDispatcher

/** A list that shows one more page when scrolled to its end. */
class PagedSheetFragment : NextPageListFragment() {
    companion object {
        const val CODE = 0
    }

    override fun scrollListener() = CallbackDispatcher(this)
}
