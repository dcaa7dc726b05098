package app.events

/** A contest entry's like as the list posts it; the contest sheet hears it as a ContestLikeEvent. */
class FeedLikeEvent(entryId: String, isLiked: String, likeCount: Int) : ContestLikeEvent(entryId, isLiked, likeCount)
