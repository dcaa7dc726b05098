/*
 * Searches the event's content and shows the results in one of two ways. When All is selected,
 * booth and other results go to separate lists; when a category is chosen, they go to one combined
 * list. Each tap on search resets the page and the collected results. Every answer appends its
 * page and rebuilds all three adapters; if the end of the results is already visible, it fetches
 * the next page with whichever of search or searchWithFilters ran last. The radio buttons come
 * from the booth tabs of the stored state answer, loaded off the main thread.
 */
package com.torritra.ui.activity.search

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch3.CallbackDispatcher
import app.mapping.StateCallRepository
import app.ui.common.BindingActivity
import app.ui.common.RadioButtonSelectionListener
import app.ui.common.RadioGroupCheckListener
import com.torritra.models.search.SearchItem
import com.torritra.models.statecall.EventSubsectionItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.search.SearchViewModel
import databinding.ActivitySearchBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.event.ErrorHandler

/** Searches the event by text, in all categories or in the chosen booth tab's categories, page by page. */
class SearchActivity : BindingActivity<ActivitySearchBinding>("SearchActivity") {

    private val viewModel by viewModels<SearchViewModel>()
    @JvmField var searchText: String? = null
    /**
     * query keeps the text of the last search tap, and later pages are requested with it.
     */
    @JvmField var query: String? = null
    /**
     * Zero-based page sent with each request; a new search resets it to 0 and each automatic
     * next-page fetch raises it by one.
     */
    @JvmField var pageIndex = 0
    @JvmField var pageCount = 0
    @JvmField var isLastPage = false
    @JvmField var isAllSelected = true
    /**
     * Records which call ran last, so paging repeats searchWithFilters with filterIds or search
     * with categoryIds.
     */
    @JvmField var filterMode = false
    /**
     * Set only when a next page is requested and cleared by the next answer, so one page is
     * fetched at a time.
     */
    @JvmField var loading = false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var layoutManager: LinearLayoutManager? = null
    /**
     * Collects the results of every page since the last search tap.
     */
    @JvmField var searchResults: ArrayList<Any>? = ArrayList()
    @JvmField var allCategoryNames = ArrayList<String>()
    @JvmField var selectedCategoryNames = ArrayList<String>()
    @JvmField var categoryIds = ArrayList<String>()
    @JvmField var filterIds = ArrayList<String>()
    @JvmField var categoryGroups = ArrayList<EventSubsectionItem>()
    @JvmField var selectedLabel: String? = null
    private var stateDisposable: Disposable? = null

    companion object {
        const val classInitMarker = 0
        const val CODE = 15
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        layoutManager = LinearLayoutManager(this)
        binding.rvFirstList.layoutManager = layoutManager
        binding.rvSecondList.layoutManager = LinearLayoutManager(this)
        binding.radioGrpSelection.setOnCheckedChangeListener(RadioGroupCheckListener(this))
        binding.radioGrpLists.setOnCheckedChangeListener(RadioButtonSelectionListener(this))
        binding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
        binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
        // The booth tabs of the stored state answer are the category groups, one button each after All.
        stateDisposable = StateCallRepository().loadStateCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ state ->
            categoryGroups.addAll(state.mobileTab?.firstOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }?.eventSubsections.orEmpty())
            (listOf(getString(R.string.ALL)) + categoryGroups.map { it.label }).forEach { binding.radioGrpSelection.addView(RadioButton(this).apply { text = it }) }
            (binding.radioGrpSelection.getChildAt(0) as RadioButton).isChecked = true
        }, {
            // When loading the state fails, All is the only button, and it is checked just as in
            // the success path.
            binding.radioGrpSelection.addView(RadioButton(this).apply { text = getString(R.string.ALL) })
            (binding.radioGrpSelection.getChildAt(0) as RadioButton).isChecked = true
        })
        binding.layoutSearch.ivSearch.setOnClickListener {
            searchText = binding.layoutSearch.etSearch.text?.toString()
            query = searchText
            pageIndex = 0
            searchResults = ArrayList()
            if (isAllSelected) searchAll(searchText, allCategoryNames) else searchInCategories(searchText, selectedCategoryNames)
        }
        viewModel.searchResponse.observe(this) {
            loading = false
            // layoutManager follows the list shown for the current selection: the first list for
            // All, the category list otherwise.
            layoutManager = (if (isAllSelected) binding.rvFirstList else binding.rvCategoryList).layoutManager as LinearLayoutManager
            pageCount = it.totalPages ?: 0
            // pageIndex is zero-based. With 3 pages, page 1 gives 2 >= 3, not last; page 2 gives 3
            // >= 3, last. A missing total counts as 0 pages, so the first page is already the
            // last.
            isLastPage = pageIndex + 1 >= pageCount
            it.results?.let { results -> searchResults?.addAll(results) }
            // Booths are listed first, every other kind of result second.
            val (booths, others) = searchResults.orEmpty().filterIsInstance<SearchItem>().partition { result -> result.context == "BOOTH" }
            binding.rvFirstList.adapter = SearchResultsAdapter(booths)
            binding.rvSecondList.adapter = SearchResultsAdapter(others)
            // Adapters are rebuilt from the whole collected list each time, so the lists show
            // every page so far, not just the newest.
            binding.rvCategoryList.adapter = SearchResultsAdapter(booths + others)
            binding.noResultsLayout.visibility = if (searchResults.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A page that leaves the results' end on screen asks for the next one, as a drag to the end does.
            binding.nestedScrollView.post { if (!loading && !isLastPage && !binding.nestedScrollView.canScrollVertically(1)) { loading = true; pageIndex++; if (filterMode) searchWithFilters(query, filterIds) else search(query, categoryIds) } }
        }
        viewModel.error.observe(this, ErrorHandler(1))
    }

    /**
     * The names lists are passed on as the id lists sent with the request.
     */
    fun searchAll(text: String?, names: ArrayList<String>) = search(text, names)

    fun searchInCategories(text: String?, names: ArrayList<String>) = searchWithFilters(text, names)

    fun search(text: String?, ids: ArrayList<String>) {
        filterMode = false
        categoryIds = ids
        // A null text is sent as an empty string.
        viewModel.search(text ?: "", ids, pageIndex)
    }

    fun searchWithFilters(text: String?, ids: ArrayList<String>) {
        filterMode = true
        filterIds = ids
        viewModel.search(text ?: "", ids, pageIndex)
    }

    /**
     * For 5, shoe and All it yields 5, then the RESULT_FOUND_FOR text, then "shoe" in quotes and
     * (All).
     */
    fun getResultTitle(count: Int, text: String, label: String) =
        "$count ${getString(R.string.RESULT_FOUND_FOR)} \"$text\" ($label)"

    override fun onDestroy() {
        // Disposing first stops a late state answer from adding buttons to a view that is being
        // torn down.
        stateDisposable?.dispose()
        super.onDestroy()
    }
}
