/*
 * Loads the contest sheet's next page of entries once the list is scrolled to its last item, using
 * the sheet's loading flag to block further requests.
 */
package app.ui.sheet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EntriesScrollListener(private val sheet: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With page 0 and totalPages 3, pages 1 and 2 are requested, and then 3 < 3 fails.
        if (!sheet.isLoading && sheet.page + 1 < sheet.totalPages && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
            sheet.isLoading = true
            sheet.page++
            sheet.requestMyEntries(sheet.contest)
        }
    }
}
