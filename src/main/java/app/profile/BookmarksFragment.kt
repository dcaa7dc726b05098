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

class BookmarksFragment : BaseFragment() {
    lateinit var binding: FragmentBookmarksBinding
    val bookmarksViewModel by viewModels<BookmarksListViewModel>()
    val type get() = arguments?.getString("TYPE") ?: "ATTENDEE"
    val bookmarkType get() = type
    val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    var mode = 1
    var page = 1
    var totalPagesValue = 0
    val attendees = ArrayList<AttendeeItem>()
    val speakers = ArrayList<SpeakersItem>()

    fun binding() = binding

    fun showEmptyState() {
        binding.rvBookmarks.visibility = if (attendees.isEmpty() && speakers.isEmpty()) View.GONE else View.VISIBLE
    }

    fun loadSpeakers() = showEmptyState()

    fun checkAttendeeEmpty() = showEmptyState()

    fun checkSpeakerEmpty() = loadSpeakers()

    fun loadBookmarks() {
        if (mode == 1) binding.rvBookmarks.showShimmerAdapter()
        bookmarksViewModel.fetchBookmarks(Request(Payload(BookmarkListRequest(type, 10, page))))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bookmarksViewModel.bookmarksListResult.observe(viewLifecycleOwner, LiveDataObserver(this))
        removeBookmarkViewModel.exhibitorRemoveBookmarkResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.swipeRefreshLayout.setOnRefreshListener { page = 1; attendees.clear(); speakers.clear(); loadBookmarks() }
        loadBookmarks()
    }
}
