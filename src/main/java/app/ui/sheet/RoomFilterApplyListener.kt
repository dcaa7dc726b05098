/*
 * Pages the likes sheet on scroll: at the bottom, with pages left and no load running, it advances
 * currentPage and chooses a loader from the comment and contest flags.
 */
package app.ui.sheet

import androidx.recyclerview.widget.RecyclerView

class RoomFilterApplyListener(private val sheet: LikesBottomSheet) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1) && sheet.currentPage + 1 < sheet.totalPages && !sheet.isLoading) {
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
