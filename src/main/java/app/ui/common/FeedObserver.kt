package app.ui.common

import androidx.lifecycle.Observer

/** The like answer: the list already shows the new state through FeedLikeEvent. */
object FeedObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
