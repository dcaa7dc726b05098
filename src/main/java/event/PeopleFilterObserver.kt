/*
 * Feeds a people-filter response into the filter sheet: its page total and its filter names, each
 * wrapped as Tags.
 */
package event

import androidx.lifecycle.Observer
import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.people.PeopleFilterResponse

class PeopleFilterObserver(private val sheet: FilterBottomSheetFragment) : Observer<CommonResponse<PeopleFilterResponse>> {
    override fun onChanged(response: CommonResponse<PeopleFilterResponse>?) {
        // A null response, or one without data, changes nothing.
        val data = response?.success?.data ?: return
        // If the page total is missing, the sheet keeps its current maxPage.
        sheet.maxPage = data.totalPages ?: sheet.maxPage
        sheet.showFilterTags(ArrayList(data.listFilter.orEmpty().map { Tags(it) }))
    }
}
