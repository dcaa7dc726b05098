package app.ui

import app.dispatch3.CallbackDispatcher
import app.lists.NextPageListFragment

/** A list that shows one more page when scrolled to its end. */
class ListingFragment : NextPageListFragment() {
    companion object {
        const val CODE = 0
    }

    override fun scrollListener() = CallbackDispatcher(this)
}
