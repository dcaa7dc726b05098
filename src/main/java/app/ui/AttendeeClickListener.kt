/*
 * Adapts the bookmark callback to PeopleFragment.bookmarkPerson. It forwards the state and id and
 * drops the row position.
 */
package app.ui

import app.sessions.AttendeeProfileFragment

/** Sends a people-list attendee's bookmark toggle. */
class AttendeeClickListener(private val fragment: PeopleFragment) : AttendeeProfileFragment.BookmarkListener {
    override fun onBookmark(isBookmarked: Boolean, id: String, position: Int) = fragment.bookmarkPerson(isBookmarked, id)
}
