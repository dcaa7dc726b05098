package app.ui.sheet

import androidx.recyclerview.widget.RecyclerView

class RoomFilterApplyListener(private val sheet: LikesBottomSheet) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!recyclerView.canScrollVertically(1) && sheet.hasMore && !sheet.isLoading) {
            sheet.isLoading = true
            sheet.currentPage++
            when {
                sheet.isComment && sheet.isFromResponseContest -> sheet.loadCommentLikes()
                sheet.isComment -> sheet.loadFeedLikes()
                else -> sheet.loadFeedLikesPage()
            }
        }
    }
}
