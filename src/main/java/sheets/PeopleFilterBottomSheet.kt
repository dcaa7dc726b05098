/*
 * Holds the state of a tabbed people filter: the fields, tag lists, selected tab, applied flag and
 * chosen tags per key. bind routes peopleFilterResult through a ResponseObserver bound to this
 * sheet.
 */
package sheets

import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.common.CommonResponse
import com.torritra.viewmodels.people.PeopleFilterViewModel
import androidx.fragment.app.viewModels
import app.dispatch.ResponseObserver

/** People filters, one tab a field; each response fills the current tab's tags. */
class PeopleFilterBottomSheet : BaseSheet() {
    val viewModel: PeopleFilterViewModel by viewModels()
    var fragments = ArrayList<FragmentWithTitle>()
    var pagerAdapter: PagerAdapter? = null
    var selectedTab = 0
    var totalPages = 0
    var filterId = ""
    var isFilterApplied = false
    var filterFields = ArrayList<FilterFields>()
    var filterTags = ArrayList<Tags>()
    var filterTagTitles = ArrayList<String>()
    var tagTitles = ArrayList<String>()
    /**
     * The map is nullable but starts empty, so readers must handle both null and an empty map.
     */
    var selectedTags: HashMap<String, List<Tags>>? = HashMap()

    override fun bind() {
        viewModel.peopleFilterResult.observe(this, ResponseObserver(this))
    }

    /**
     * Only wraps the tab list and has no supertype, so it is not the framework's pager adapter.
     */
    class PagerAdapter(val fragments: List<FragmentWithTitle>)
}
