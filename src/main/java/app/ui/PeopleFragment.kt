/*
 * Lists recommendations through RecommendationViewModel and attendees through AttendeeViewModel,
 * both delivered to ResponseObserver instances. loadPeople builds each attendee request from
 * toggleState and the filter choices held in filterOptions. The scroll listener posts a
 * DeferredAction at the bottom of the list. The filter sheet's apply clears the list and reloads
 * from page 1. Since the fragment and its view models outlive the view, onViewCreated resets
 * paging and ignores answers held from before. Bookmarks go through separate add and remove view
 * models.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.statecall.EventSubsectionItem
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.people.RecommendationViewModel
import databinding.PeopleDelegateFragLayoutBinding
import app.ui.sheet.FilterBottomSheetFragment
import event.EventActivityRef
import fragments.PeopleFilterFragment

/** The people list: recommendations on top, then attendees page by page; the toggle shows only bookmarked people. */
class PeopleFragment : BaseFragment(), FilterBottomSheetFragment.TagFilterListener, FilterBottomSheetFragment.FilterSelectionListener,
    FilterBottomSheetFragment.CategoryFilterListener, FilterBottomSheetFragment.FilterClearListener, FilterBottomSheetFragment.PeopleOptionsListener {
    lateinit var binding: PeopleDelegateFragLayoutBinding
    private val attendeeViewModel by viewModels<AttendeeViewModel>()
    val recommendationViewModel by viewModels<RecommendationViewModel>()
    val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    val peopleList = ArrayList<Attendees>()
    /**
     * This is the same list object as peopleList under a second name, so clearing or filling one
     * changes both.
     */
    @JvmField val attendees = peopleList
    @JvmField val members = ArrayList<MembersItem>()
    @JvmField var adapter: RecyclerView.Adapter<*>? = null
    @JvmField var attendeeAdapter: RecyclerView.Adapter<*>? = null
    @JvmField var isSelectable = false
    /**
     * loadPeople asks for currentPage + 1, so whatever advances currentPage after an answer
     * decides the next page.
     */
    @JvmField var currentPage = 0
    @JvmField var totalPages = 0
    @JvmField var isLastPage = false
    @JvmField var isLoading = false
    var offset = 0
    /**
     * The page last requested. A value of 0 means this view has not asked yet, which makes
     * loadPeople start again from page 1.
     */
    var page = 0
    /**
     * Sent as the first field of every AttendeeRequest.
     */
    var toggleState = "NO"
    var isToggleChecked = false
    /** The filter sheet's choices per field, kept across openings of the sheet. */
    val filterOptions = HashMap<String, List<Tags>>()
    /**
     * The JVM name differs from setAttendeeSection so the generated setter does not clash with the
     * explicit setAttendeeSection function, which has the same signature.
     */
    @set:JvmName("assignAttendeeSection")
    var attendeeSection: EventSubsectionItem? = null

    companion object {
        const val CODE = 0
    }

    fun requireBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toggleSwitch.setOnClickListener(ScreenActionClickListener(this))
        // Finds the ATTENDEES subsection inside the PEOPLE section of the host's state response.
        // The result is null if the host is not an EventActivityRef or either entry is missing.
        attendeeSection = (activity as? EventActivityRef)?.stateCallResponse?.webTab?.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }?.eventSubsections?.firstOrNull { it.eventSubectionMetaName == "ATTENDEES" }
        binding.filterContainer.setOnClickListener {
            // The sheet is given this fragment as every listener and the filterOptions map object
            // itself. Choices the sheet records in that map are what loadPeople later reads.
            FilterBottomSheetFragment(PeopleFilterFragment::class.simpleName, this, this, this, this, mSelectePeopleOptionsListener = this, selectedOptionsMap = filterOptions)
                .apply { arguments = Bundle().apply {
                    putSerializable("ATTENDEE_CATEGORY_TAG", ArrayList<String>())
                    // Each showProfile name becomes a FilterFields that uses the name for both
                    // values. With no section or no names, the list is empty.
                    putSerializable("ATTENDEE_CATEGORY", ArrayList(attendeeSection?.showProfile.orEmpty().map { FilterFields(it, it) }))
                } }
                .show(childFragmentManager, FilterBottomSheetFragment.TAG)
        }
        // The tab and its view models outlive the view and still hold the last view's answers: a view made again starts afresh, from the first page, and waits for its own
        page = 0
        // Both lists are cleared so the first page is not appended below the previous view's rows.
        members.clear()
        peopleList.clear()
        // Takes a snapshot of each LiveData's current value. A new observer receives that value at
        // once, and the identity checks below skip it.
        val earlier = recommendationViewModel.recommendationResult.value to attendeeViewModel.attendees.value
        val recommendationHandler = ResponseObserver(this, 0)
        recommendationViewModel.recommendationResult.observe(viewLifecycleOwner) { if (it !== earlier.first) recommendationHandler.onChanged(it) }
        // This second observer on the same LiveData has no check, so it also receives the value
        // held from before.
        recommendationViewModel.recommendationResult.observe(viewLifecycleOwner, app.dispatch.ResponseDispatcher(this))
        val attendeeHandler = ResponseObserver(this, 1)
        attendeeViewModel.attendees.observe(viewLifecycleOwner) { if (it !== earlier.second) attendeeHandler.onChanged(it) }
        recommendationViewModel.fetchRecommendations(Request(Payload(RecommendationRequest())))
        binding.attendeeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The load is posted to run after the current scroll callback rather than inside
                // it.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage) recyclerView.post(DeferredAction(this@PeopleFragment))
            }
        })
        // The first attendee page. Because page was reset, this asks for page 1, independent of
        // the recommendation request above.
        loadPeople(false)
    }

    fun setAttendeeSection(section: EventSubsectionItem?) {
        attendeeSection = section
    }

    /** Asks for the next page of attendees, or the first one again when [refresh] or [page] was reset; the server counts pages from 1. */
    fun loadPeople(refresh: Boolean) {
        // For example, on a fresh view page is 0, so currentPage becomes 0 and page 1 is asked.
        // With refresh false and currentPage 3, page 4 is asked.
        if (refresh || page == 0) currentPage = 0
        page = currentPage + 1
        isLoading = true
        binding.attendeeLoader.visibility = View.VISIBLE
        // Keeps the titles of the selected tags for each field and drops fields with nothing
        // selected. For example, Country with India ticked and Kenya not, plus Role with nothing
        // ticked, sends only Country: [India].
        val filters = filterOptions.mapValues { entry -> entry.value.filter { it.isSelected }.map { it.title } }.filterValues { it.isNotEmpty() }
        attendeeViewModel.fetchAttendees(Request(Payload(AttendeeRequest(toggleState, filters))), page)
    }

    fun loadData(refresh: Boolean) = loadPeople(refresh)

    /** isBookmarked is the state before the tap: true removes the person's bookmark. */
    fun bookmarkPerson(isBookmarked: Boolean, userId: String) {
        val request = Request(Payload(ExhibitorListRequest("ATTENDEE", userId)))
        // Both requests carry the ATTENDEE type and the person's id. Only the view model used
        // differs.
        if (isBookmarked) removeBookmarkViewModel.removeBookmarks(true, request) else addBookmarkViewModel.loadBookmarks(true, request)
    }

    override fun onOptionsSelected(selectedOptions: HashMap<String, List<Tags>>, appliedCount: Int, categoryFieldType: String, viewAllAct: String) {
        // The sheet's arguments are not read here; loadPeople takes the choices from
        // filterOptions. Clearing first makes page 1 replace the list rather than extend it.
        peopleList.clear()
        loadPeople(true)
    }

    /**
     * The sheet's other callbacks have no effect on this screen.
     */
    override fun onTagsUpdated(selectedIndustryIds: ArrayList<String>) {}

    override fun onSelectionChanged(selectedInterestIds: ArrayList<String>) {}

    override fun onCategoriesUpdated(selectedTags: ArrayList<String>) {}

    override fun onClearRequested() {}
}
