/*
 * Lists a contest's entries ten at a time and handles likes, rules, likers and winners. The
 * contest comes in as "ContestDataItem". onViewCreated resets to page 0 and calls loadEntries, the
 * scroll listener asks for the next page at the list's end, and the entryContest observer
 * registered in onCreate builds the adapter on page 0 and appends later pages. isLoading blocks a
 * second request while one is pending, and totalPages bounds the paging.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.smartpack.R
import databinding.FragmentContestBinding
import app.ui.BaseFragment

class ContestFragment : BaseFragment() {
    lateinit var binding: FragmentContestBinding
    @JvmField var contestListItem: com.torritra.models.contest.ContestListItem? = null
    @JvmField var contestStatus: String? = null
    @JvmField var observing = false
    @JvmField var contestDetailResponse: com.torritra.models.contest.ContestDetailResponse? = null
    /**
     * Reads and writes contestDetailResponse itself, so both names hold one value.
     */
    var contestDetail by ::contestDetailResponse
    @JvmField var responseAdapter: app.contest.ContestFragmentHolder? = null
    var currentPage = 0
    var totalPages = 0
    var isLoading = false
    val createContestViewModel by viewModels<CreateContestViewModel>()
    val viewModel by viewModels<com.torritra.viewmodels.contest.ContestOptionsViewModel>()
    val contestViewModel by viewModels<com.torritra.viewmodels.contest.ContestViewModel>()
    val hostActivity get() = requireActivity()

    companion object {
        const val classInitMarker = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed once for the fragment, so a view made again after the post form shows a fresh first page, not the last page replayed.
        contestViewModel.entryContest.observe(this) {
            isLoading = false
            // A missing count keeps the previous total, so paging stays bounded by the last known
            // value.
            totalPages = it.success?.data?.totalPages ?: totalPages
            val list = it.success?.data?.list ?: arrayListOf()
            // Page 0 gets a fresh adapter around the answer's list. Later pages append to the
            // adapter's items, so responseAdapter must already exist whenever currentPage is above
            // 0.
            if (currentPage == 0) {
                responseAdapter = app.contest.ContestFragmentHolder(requireActivity(), this, list)
                binding.rvResponses.adapter = responseAdapter
            } else {
                responseAdapter!!.items.addAll(list)
                responseAdapter!!.notifyDataSetChanged()
            }
            binding.emptyLayout.visibility = if (responseAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createContestViewModel.responseContestItem.observe(viewLifecycleOwner, ResponseObserver(this))
        contestListItem = arguments?.getSerializable("ContestDataItem") as com.torritra.models.contest.ContestListItem?
        contestStatus = arguments?.getString("SelectedContestType")
        binding.rvResponses.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvResponses.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. With totalPages 3, pages 1 and 2
                // load, and at page 2 the check 3 < 3 stops further loading.
                if (!recyclerView.canScrollVertically(1) && !isLoading && currentPage + 1 < totalPages) { currentPage++; loadEntries() }
            }
        })
        contestViewModel.contestDetail.observe(viewLifecycleOwner) { contestDetail = it.success?.data }
        contestViewModel.loadContestDetail(com.torritra.models.common.Request(com.torritra.models.common.Payload(
            com.torritra.models.contest.ContestRequest(contestId = contestListItem?.id))))
        binding.etComment.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this))
        // Reset so the next entryContest answer is handled as page 0 and replaces the adapter.
        currentPage = 0
        loadEntries()
    }

    fun loadEntries() {
        // Set before the request so the scroll listener sends no second one; the entryContest
        // observer clears it.
        isLoading = true
        contestViewModel.loadEntryContest(com.torritra.models.common.Request(com.torritra.models.common.Payload(
            com.torritra.models.contest.ContestRequest(contestId = contestListItem?.id, page = currentPage, limit = 10))))
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so like events arrive only while the
        // fragment is started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A like tapped in the list: its row shows the new state and count at once. */
    @org.greenrobot.eventbus.Subscribe
    fun onFeedLikeEvent(event: app.events.FeedLikeEvent) {
        val items = responseAdapter?.items ?: return
        // Matched by entry id, so the row is found wherever paging put it; an unknown id changes
        // nothing.
        val index = items.indexOfFirst { it.id == event.entryId }
        if (index < 0) return
        items[index].apply { isLiked = event.isLiked; likes = event.likeCount }
        responseAdapter?.notifyItemChanged(index)
    }

    fun navigateToRules(detail: com.torritra.models.contest.ContestDetailResponse?) {
        // Only the first attached file opens; with no detail, no files or no name, nothing
        // happens.
        val fileName = detail?.multipleFile?.firstOrNull()?.fileName ?: return
        // The URL is the base URL, then "contest/", the event id and the file name; startActivity
        // throws if no app handles ACTION_VIEW.
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("${com.torritra.di.Store.baseUrl}contest/${config.AppConfig.eventId}/$fileName")))
    }

    fun trackEvent(entity: String, contestId: String?, contestName: String) {
        // logEvent copies the properties and appends the event to AnalyticsEventBuilder's
        // in-memory events list; entity "comment" gives the event name "like comment" on screen
        // "ContestFragment".
        analytics.AnalyticsEventBuilder(11).logEvent(requireContext(), com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "like $entity",
            ContestFragment::class.java.simpleName, Bundle(), org.json.JSONObject().put("contest id", contestId).put("contest name", contestName))
    }

    /** The people who liked an entry. */
    fun showLikers(activity: com.torritra.ui.activity.ContestNavigationActivity, id: String, isComment: Boolean) =
        app.ui.sheet.LikesBottomSheet.newInstance(id, isComment, "CONTEST").show(activity.supportFragmentManager, app.ui.sheet.LikesBottomSheet.TAG)

    fun navigateToWinners(item: com.torritra.models.contest.ContestListItem?) {
        contestListItem = item
        (parentFragmentManager.findFragmentByTag("ContestInfoBottomSheetFragment") as? androidx.fragment.app.DialogFragment)?.dismiss()
        // The info sheet is closed if present. ContestResponsesFragment then takes the container
        // with the contest id under "contestId", and the back stack entry lets Back return here.
        parentFragmentManager.beginTransaction().replace(R.id.fragmentContainer, contest.ContestResponsesFragment().apply {
            arguments = Bundle().apply { putString("contestId", item?.id) } }).addToBackStack(null).commit()
    }
}
