/*
 * Shows the user's bookmarked exhibitor booths in a two-column grid, one page at a time, and
 * switches to an empty-state screen when the list is empty. onViewCreated sets up the adapter, a
 * scroll listener that asks for further pages, and the LiveData observers. loadBookmarks sends
 * each page request after a short wait. The bookmarkedExhibitors list is handed to the adapter by
 * reference, so updateBookmarkList changes it in place and then notifies the adapter. The scroll
 * listener reads the paging fields currentPage, lastPage, hasMorePages and loadingNextPage.
 */
package app.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookmarkRecyclerAdapter
import app.callbacks2.ErrorObserver
import databinding.FragmentBookmarksBoothTabBinding
import booth.SpeakerDetailFragment
import app.observers2.ResponseObserver
import app.ui.RefreshListener
import app.ui2.LiveDataObserver
import app.ui3.PreferenceStore
import com.torritra.di.Store
import config.AppConfig
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookmarksBoothTabFragment : HiltFragmentBaseC() {

    /**
     * Only set in onCreateView, so updateBookmarkList and showEmptyState throw if they are called
     * before the view exists.
     */
    lateinit var binding: FragmentBookmarksBoothTabBinding

    fun binding() = binding

    val bookmarksViewModel by viewModels<BookmarksListViewModel>()
    val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    @JvmField
    val bookmarkedExhibitors: ArrayList<ExhibitorItem?> = ArrayList()
    @JvmField
    var initialized: Boolean = false
    @JvmField
    val firstPage = 1
    @JvmField
    var loadingNextPage: Boolean = false
    @JvmField
    var hasMorePages: Boolean = true
    @JvmField
    var firstVisibleItem: Int = 0
    var visibleCount: Int = 0
    @JvmField
    var totalItemCount: Int = 0
    @JvmField
    var lastPage: Int = 0
    /**
     * The page sent in the next request. It starts at firstPage (1), and the scroll listener
     * raises it before each next-page load.
     */
    @JvmField
    var currentPage: Int = firstPage
    var pageSize: Int = 10
    @JvmField
    var canShowDialog: Boolean = true
    /**
     * The pending delayed load, kept so that a newer loadBookmarks call can cancel it.
     */
    var waitingLoad: Job? = null
    val startPage get() = firstPage
    val isFirstLoad get() = currentPage == firstPage
    /**
     * Delegates to lastPage through a property reference, so reading or writing totalPages reads
     * or writes lastPage.
     */
    var totalPages by ::lastPage
    val bookmarkList get() = bookmarkedExhibitors
    val preferenceKeySuffix get() = AppConfig.eventId

    fun updateEmptyView() = showEmptyState()


    companion object {
        const val INITIAL_COUNT: Int = 0

        /**
         * Updates the list according to the action taken
         **/
        @JvmStatic
        fun updateBookmarkList(
            fragment: BookmarksBoothTabFragment,
            exhibitor: ExhibitorItem?,
            add: Boolean
        ) {
            // Searches the list by id. With no match, idx ends at the last index (or stays 0 for
            // an empty list), so removal depends on found and not on idx. Two null ids count as a
            // match.
            var idx = 0
            var found = false
            for ((i, exhibitorItem) in fragment.bookmarkedExhibitors.withIndex()) {
                idx = i
                if (exhibitorItem?.id == exhibitor?.id) {
                    found = true
                    break
                }
            }
            // Adding appends at the end and redraws the whole grid. This path does not use the
            // search result.
            if (add) {
                fragment.bookmarkedExhibitors.add(exhibitor)
                fragment.binding.bookmarksRecycler.adapter?.notifyDataSetChanged()
            } else if (found) {
                // Removal uses the matched position: a match at index 3 removes item 3 and
                // animates only that cell out.
                fragment.bookmarkedExhibitors.removeAt(idx)
                fragment.binding.bookmarksRecycler.adapter?.notifyItemRemoved(idx)
            }
        }
    }

    fun showEmptyState() {
        val context = requireContext()
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.eventType}",
                0
            )
        }
        // Reads the booth tab's display name, stored per event id. A null or empty value falls
        // back to the BOOTH string, so the empty-state texts always have a name to insert.
        val boothTabName = PreferenceStore.instance?.getString(
            "VIRTUAL_BOOTH$preferenceKeySuffix",
            ""
        ).takeUnless { it.isNullOrEmpty() } ?:
                resources.getString(R.string.BOOTH)

        val binding = binding.emptyScreen
        binding.emptyImage.setImageResource(R.drawable.ic_no_bookmarks)
        // The title is the NO string followed by a space and the lowercased tab name.
        binding.emptyTitle.text = "${requireContext().getString(R.string.NO)} ${
            boothTabName.lowercase()

        }"
        binding.emptyDescription.text = getString(
            R.string.EMPTY_BOOTH_SUB_TITLE,
            boothTabName.lowercase()

        )

        // Which view shows depends only on the list's contents at the time of the call.
        if (bookmarkedExhibitors.isEmpty()) {
            this.binding.bookmarksRecycler.visibility = View.GONE
            this.binding.emptyStateView.visibility = View.VISIBLE
        } else {
            this.binding.bookmarksRecycler.visibility = View.VISIBLE
            this.binding.emptyStateView.visibility = View.GONE
        }
    }

    fun loadBookmarks(showShimmer: Boolean) {
        // The recycler is made visible first so the shimmer can show even if the empty state was
        // on screen.
        binding.bookmarksRecycler.visibility = View.VISIBLE

        if (showShimmer) {
            binding.bookmarksRecycler.showShimmerAdapter()
        }

        // A load still waiting is cancelled, so it cannot ask for a page beside this one
        waitingLoad?.cancel()
        // Runs on the main thread after a 500 ms wait. Calls made within that window collapse into
        // one request, for whatever currentPage holds when the wait ends.
        waitingLoad = GlobalScope.launch(Dispatchers.Main) {
            // Wait briefly before requesting the page
            delay(500)

            // Asks for exhibitor bookmarks at page currentPage with pageSize (10) items per page.
            val request = BookmarkListRequest("EXHIBITOR", pageSize, currentPage)

            bookmarksViewModel.fetchBookmarks(request = Request(Payload(request)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the fragment framework attaches the
        // returned root.
        binding = FragmentBookmarksBoothTabBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized = true

        // Shimmer placeholder layout
        binding.bookmarksRecycler.setDemoLayoutReference(R.layout.item_bookmark_booth_shimmer)
        // GridLayoutManager extends LinearLayoutManager, which the scroll listener's cast relies
        // on.
        binding.bookmarksRecycler.layoutManager = (GridLayoutManager(requireContext(), 2))
        binding.bookmarksRecycler.adapter = (
                BookmarkRecyclerAdapter(
                    bookmarkedExhibitors,
                    requireActivity(),
                    requireContext(),
                    onBoothClick = { exhibitorId ->
                        val request = ExhibitorListRequest().apply {
                            this.moduleType = "EXHIBITOR"
                            this.moduleId = exhibitorId
                        }
                        removeBookmarkViewModel.removeBookmarks(
                            request = Request(payload = Payload(request)),
                            refresh = true
                        )
                    },
                    onSpeakerClick = { exhibitor ->
                        if (canShowDialog) {
                            canShowDialog = false
                            val speakerDetailFragment = SpeakerDetailFragment.newInstance(
                                speakerId = exhibitor?.id ?: INITIAL_COUNT,
                                sourceType = ""
                            )
                            speakerDetailFragment.show(
                                (this.activity as FragmentActivity)
                                    .supportFragmentManager, SpeakerDetailFragment.TAG
                            )

                            // The listener is attached after show. It sends the dialog's bookmark
                            // added or removed actions into updateBookmarkList.
                            speakerDetailFragment.setActionListener(
                                BookmarkActionListener(
                                    fragment = this@BookmarksBoothTabFragment,
                                    exhibitor = exhibitor
                                )
                            )
                            // Allows the dialog to open again after 1000 ms, so a double tap
                            // cannot stack two dialogs.
                            Handler(
                                Looper.getMainLooper()
                            ).postDelayed({
                                canShowDialog = true
                            }
                                ,
                                1000
                            )
                        }
                    }
                )
                )

        binding.bookmarksRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Downward scrolls, and layouts that bring the list's end into view (dy 0), can trigger the next page.
                if (dy >= 0) {
                    // Worked case: 4 children visible from position 6 out of 12 items gives 4 + 6
                    // = 10 >= 12 - 2, so the next page is requested two items before the end.
                    visibleCount = binding.bookmarksRecycler.layoutManager!!.childCount
                    totalItemCount = binding.bookmarksRecycler.layoutManager!!.itemCount
                    firstVisibleItem =
                            (binding.bookmarksRecycler.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()
                    if (!loadingNextPage && visibleCount + firstVisibleItem >= totalItemCount - 2) {
                        // While lastPage is still 0, currentPage 1 is not below it, so no further
                        // page is requested.
                        if (currentPage < lastPage && hasMorePages && !loadingNextPage) {
                            loadingNextPage = true
                            currentPage += 1
                            // Load the next page without the shimmer effect
                            loadBookmarks(showShimmer = false)
                        }
                    }
                }
            }
        })

        // The first page loads with the shimmer. The observers below are registered during the 500
        // ms wait, before the request is sent.
        loadBookmarks(true)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        bookmarksViewModel.bookmarksListResult.observe(
            viewLifecycleOwner,
            ResponseObserver(this@BookmarksBoothTabFragment)
        )
        bookmarksViewModel.error.observe(
            viewLifecycleOwner,
            ErrorObserver(this@BookmarksBoothTabFragment)
        )
        removeBookmarkViewModel.exhibitorRemoveBookmarkResponse.observe(
            viewLifecycleOwner,
            LiveDataObserver(this@BookmarksBoothTabFragment)
        )
        // Pull-to-refresh is handed to a RefreshListener built with this fragment.
        binding.refreshLayout.setOnRefreshListener(
            RefreshListener(this@BookmarksBoothTabFragment)
        )
    }
}
