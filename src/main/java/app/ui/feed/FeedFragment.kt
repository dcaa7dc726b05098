/*
 * Holds the feed tab's filter state and reloads the feed when applied filters change. The four
 * list callbacks replace or clear selectedFilters without reloading. onOptionsSelected and onReset
 * also change filterValues, set the inherited pageNumber to 1 and call loadFeed. onReset reloads
 * only when filter values had been applied, so resetting an unfiltered feed sends no request.
 */
package app.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.sessions.SessionFeedAdapter
import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.models.feeds.Tags
import com.torritra.models.navigate.NavigateCallResponse
import databinding.FragmentFeedTabBinding

/** The feed tab; the filter sheet reports the chosen filters back here. */
open class FeedFragment : FeedBaseFragment(), FilterBottomSheetFragment.TagFilterListener,
    FilterBottomSheetFragment.FilterSelectionListener, FilterBottomSheetFragment.CategoryFilterListener,
    FilterBottomSheetFragment.FilterClearListener, FilterBottomSheetFragment.PeopleOptionsListener {
    @JvmField val selectedFilters = ArrayList<String>()
    // The chosen chips' values, which the feed request sends.
    @JvmField val filterValues = ArrayList<String>()
    @JvmField var navigateResponse: NavigateCallResponse? = null
    @JvmField var adapter: SessionFeedAdapter? = null
    private lateinit var viewBinding: FragmentFeedTabBinding

    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentFeedTabBinding.inflate(inflater, container)
        viewBinding.feedRecycler.layoutManager = LinearLayoutManager(requireContext())
        return viewBinding.root
    }

    private fun select(filters: List<String>) {
        selectedFilters.clear()
        selectedFilters.addAll(filters)
    }

    override fun onTagsUpdated(selectedIndustryIds: ArrayList<String>) = select(selectedIndustryIds)

    override fun onSelectionChanged(selectedInterestIds: ArrayList<String>) = select(selectedInterestIds)

    override fun onCategoriesUpdated(selectedTags: ArrayList<String>) = select(selectedTags)

    override fun onClearRequested() = selectedFilters.clear()

    override fun onOptionsSelected(selectedOptions: HashMap<String, List<Tags>>, appliedCount: Int, categoryFieldType: String, viewAllAct: String) {
        // Tags of every category are merged and only the selected ones kept. Example: with A
        // holding x (selected) and y, and B holding z (selected), the titles x and z become
        // selectedFilters.
        val chosen = selectedOptions.values.flatten().filter { it.isSelected }
        select(chosen.map { it.title })
        filterValues.clear()
        // mapNotNull drops tags without a fieldName, so filterValues can be shorter than
        // selectedFilters.
        filterValues.addAll(chosen.mapNotNull { it.fieldName })
        pageNumber = 1
        loadFeed()
    }

    override fun onReset() {
        selectedFilters.clear()
        if (filterValues.isEmpty()) return
        filterValues.clear()
        pageNumber = 1
        loadFeed()
    }
}
