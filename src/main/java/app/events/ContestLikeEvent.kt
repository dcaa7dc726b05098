/*
 * Open, mutable event holding an entry id, a like flag and a count, all nullable.
 */
package app.events

open class ContestLikeEvent(var entryId: String? = null, var isLiked: String? = null, var likeCount: Int? = null)
