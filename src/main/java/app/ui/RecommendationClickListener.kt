/*
 * Forwards a recommendation row's bookmark state and user id to PeopleFragment.bookmarkPerson; the
 * row position is dropped.
 */
package app.ui

import app.sessions.RecommendationAdapter

/** Sends a recommended person's bookmark toggle. */
class RecommendationClickListener(private val fragment: PeopleFragment) : RecommendationAdapter.BookmarkListener {
    override fun onBookmark(isBookmarked: Boolean, userId: String, position: Int) = fragment.bookmarkPerson(isBookmarked, userId)
}
