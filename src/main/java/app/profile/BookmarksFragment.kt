/*
 * Lists a user's bookmarked attendees or speakers, one type per instance, taken from the TYPE
 * argument. Pages of ten are requested through the bookmarks view model, and its answers go to a
 * LiveDataObserver. Scrolling to the bottom asks for the next page, and a pull to refresh starts
 * again from page 1. The page, mode and loading fields are shared by the scroll listener, the
 * refresh listener and loadBookmarks. Tapping a row's icon sends a removal request, whose answer
 * goes to a ResponseObserver.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentBookmarksBinding
import app.ui.BaseFragment
import androidx.fragment.app.viewModels
import app.ui2.LiveDataObserver
import app.callbacks2.ResponseObserver
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.viewmodels.profile.BookmarksListViewModel
import com.torritra.models.virtualBooth.ExhibitorListRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.PeopleListItemBinding

class BookmarksFragment : BaseFragment() {
    lateinit var binding: FragmentBookmarksBinding
    val bookmarksViewModel by viewModels<BookmarksListViewModel>()
    /**
     * With no arguments or no TYPE key, the list shows attendees; the adapter treats every value
     * other than "SPEAKER" as attendees.
     */
    val type get() = arguments?.getString("TYPE") ?: "ATTENDEE"
    val bookmarkType get() = type
    val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    /**
     * Mode 1 is a first-page load, which shows the shimmer; the scroll listener sets mode 2 when
     * it appends a later page.
     */
    var mode = 1
    var page = 1
    /**
     * Stays 0 until an answer sets it, so page < totalPagesValue is false and no further page is
     * asked for.
     */
    var totalPagesValue = 0
    /**
     * While this is true, the scroll listener sends no further request.
     */
    var isLoading = false
    val attendees = ArrayList<AttendeeItem>()
    val speakers = ArrayList<SpeakersItem>()

    fun binding() = binding

    fun showEmptyState() {
        // The list is hidden only when both the attendee list and the speaker list are empty.
        binding.rvBookmarks.visibility = if (attendees.isEmpty() && speakers.isEmpty()) View.GONE else View.VISIBLE
    }

    fun loadSpeakers() = showEmptyState()

    fun checkAttendeeEmpty() = showEmptyState()

    fun checkSpeakerEmpty() = loadSpeakers()

    /** Asks for page [page] of the bookmarks; mode 1, the first page, shows the shimmer and takes the page total from the answer. */
    fun loadBookmarks() {
        isLoading = true
        if (mode == 1) binding.rvBookmarks.showShimmerAdapter()
        // Each request asks for 10 bookmarks of this type on the current page.
        bookmarksViewModel.fetchBookmarks(Request(Payload(BookmarkListRequest(type, 10, page))))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager keeps the tab and its view model, which still holds the last view's answer: a view made again starts from the first page and waits for its own
        mode = 1; page = 1; attendees.clear(); speakers.clear()
        // The answer held before this view existed is remembered, and the identity check at the
        // observer skips it.
        val earlier = bookmarksViewModel.bookmarksListResult.value
        val handler = LiveDataObserver(this)
        // Only an answer that is a different object from the earlier one is passed on, so a stale
        // page is not applied to the new view.
        bookmarksViewModel.bookmarksListResult.observe(viewLifecycleOwner) { if (it !== earlier) handler.onChanged(it) }
        removeBookmarkViewModel.exhibitorRemoveBookmarkResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.rvBookmarks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookmarks.adapter = BookmarkAdapter()
        binding.rvBookmarks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list. With page 1 of 3 and
                // nothing loading, the page becomes 2 in mode 2; at page 3 of 3 nothing is sent.
                if (!recyclerView.canScrollVertically(1) && !isLoading && page < totalPagesValue) { mode = 2; page++; loadBookmarks() }
            }
        })
        // A refresh resets the list to page 1 in mode 1 and empties both lists before asking
        // again.
        binding.swipeRefreshLayout.setOnRefreshListener { mode = 1; page = 1; attendees.clear(); speakers.clear(); loadBookmarks() }
        loadBookmarks()
    }

    /** A bookmarked attendee's or speaker's name; the bookmark icon removes the bookmark. */
    inner class BookmarkAdapter : RecyclerView.Adapter<BookmarkAdapter.Holder>() {
        inner class Holder(val binding: PeopleListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.people_list_item, parent, false))

        /**
         * Uses the same type rule as the data: the speaker list for "SPEAKER", the attendee list
         * for every other value.
         */
        override fun getItemCount() = if (type == "SPEAKER") speakers.size else attendees.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Speakers give their name and their speakerId as text; attendees give "first last"
            // and their id.
            val (name, id) = if (type == "SPEAKER") speakers[position].let { it.name to it.speakerId.toString() }
                else attendees[position].let { "${it.firstName} ${it.lastName}" to it.id }
            holder.binding.txtName.text = name
            // Every row is a bookmark, so the icon always shows the selected state.
            holder.binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_selected)
            holder.binding.bookmarkIcon.setOnClickListener {
                // The removal carries the list's type and the row's id; its answer is handled by
                // the observer set up in onViewCreated.
                removeBookmarkViewModel.removeBookmarks(true, Request(Payload(ExhibitorListRequest(type, id))))
            }
        }
    }
}
