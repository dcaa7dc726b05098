package sheets

/** The likers sheet that ResponseObserver's feed-likes branch serves is LikesBottomSheet. */
typealias FeedLikesBottomSheet = app.ui.sheet.LikesBottomSheet
