/*
 * Shows a paged leaderboard: the top three entries on podium cards, the rest in a list, and a
 * separate card for the current user. Each request goes through LeaderBoardViewModel for ten
 * entries at currentPage. Observers registered on the first fetch of each view send answers to
 * onLeaderboardResponse and errors to onErrorResponse; both clear isLoading, and a successful
 * answer also advances currentPage. Scroll listeners call fetchLeaderboard when the scroll view
 * reaches its bottom, unless isLoading or isLastPage is set, and a swipe refresh starts again at
 * page 0. userIds, filled from page-0 answers, maps card taps to profile dialogs.
 */
package app.ui

import app.sessions.LeaderboardAdapter
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.ResponseObserverHost
import com.google.firebase.crashlytics.internal.common.ScrollTouchWatcher
import databinding.LeaderboardFragLayoutBinding
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.CircularImageView
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.ui.sheet.ContestDialogFragment
import events.HideBottomBarEvent
import java.util.Timer
import listeners.ScrollStateCallback
import network.NetworkUtils
import sponsor.SponsorBannerLoader
import utils.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener, so one onClick handles the gift card, the points row, the three
 * podium cards and the current user's card.
 */
class LeaderboardListFragment: BaseFragment(),View.OnClickListener {

    companion object {
        /**
         * Index of the first page. Only a page-0 answer fills the podium, clears users and
         * userIds, and reads totalPages.
         */
        const val MAX_START_PAGE = 0
    }

    lateinit var binding: LeaderboardFragLayoutBinding

    private val viewModel: LeaderBoardViewModel by viewModels()
    /**
     * Replaced by a new instance each time page 0 arrives with entries; onConfigurationChanged
     * reattaches whichever instance is current.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Page number sent in the next request. It goes up by one after each answer until isLastPage
     * is set.
     */
    var currentPage = MAX_START_PAGE
    /**
     * Set after an answer when totalPages is 0 or 1 or equals currentPage; it blocks the
     * scroll-triggered load.
     */
    var isLastPage = false
    /**
     * Read from the page-0 answer only and kept for later pages; 0 means no count arrived.
     */
    var totalPages = 0
    /**
     * True from the moment a request is sent until its answer or error arrives, so the scroll
     * listeners do not send a second request for the same page.
     */
    private var isLoading = false
    /**
     * Cleared in onCreateView, so each new view registers its own observers on its first
     * fetchLeaderboard call.
     */
    var isViewModelObserved = false

    /**
     * Holds the page-0 entries ranked fourth and below; the first three go to the podium cards
     * instead.
     */
    private val users = ArrayList<LeaderBoardUsersItem?>()
    var adapter: LeaderboardAdapter? = null
    /**
     * onClick reads these ids by position. The podium ids come first in list order and the current
     * user's id is the last one added. Ids are
     * appended on every first-page response.
     */
    val userIds = ArrayList<String?>()
    private val stateCallViewModel by viewModels<StateCallViewModel>()

    /**
     * Created for each view, passed to the sponsor banner loader, and cancelled in onPause.
     */
    private var refreshTimer: Timer? = null
    /**
     * Limits confetti to one burst per view, even when a swipe refresh brings page 0 again.
     */
    var isConfettiShown = false

    /**
     * Captured once the view exists, so onConfigurationChanged can put the same params back on the
     * list.
     */
    private lateinit var recyclerViewLayoutParams: ViewGroup.LayoutParams

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, so the framework attaches the returned root.
        // The observer flag and the timer are renewed for this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.leaderboard_frag_layout,null,false)
        isViewModelObserved = false
        refreshTimer = Timer()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter field lives as long as the fragment instance, so only a view with no adapter
        // yet creates one here, with an empty list. A page-0 answer with entries later installs a
        // new adapter and layout manager either way.
        if (adapter == null) {
            layoutManager = LinearLayoutManager(requireActivity())
            binding.leaderboardRecyclerView.layoutManager = layoutManager
            adapter = LeaderboardAdapter(emptyList(), LeaderboardListFragment::class.java.simpleName,requireActivity(),false)
            binding.leaderboardRecyclerView.adapter = adapter
        }
        recyclerViewLayoutParams = binding.leaderboardRecyclerView.layoutParams

        // Runs before the first fetch, so the bottom-of-scroll check is in place when rows arrive.
        setupScrollListeners()

        val frmToday = binding.frmGift

        val colorWhite = ContextCompat.getColor(requireContext(), R.color.white)
        val colorBorder = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        val cardRadius = resources.getDimension(R.dimen._500sdp)

        // Gives the gift card a white fill, a corner radius from the _500sdp dimension, and a
        // border in the e0e0e0 colour.
        frmToday.background = androidx.constraintlayout.motion.widget.RoundedBackground.drawable(colorWhite,cardRadius,2,colorBorder,1)

        // All these views share onClick, which tells them apart by id.
        binding.linPoints.setOnClickListener(this)
        binding.frmGift.setOnClickListener(this)
        binding.constraintLayoutFirstMain.setOnClickListener(this)

        binding.constraintLayoutSecondMain.setOnClickListener(this)
        binding.constraintLayoutThirdMain.setOnClickListener(this)
        binding.linFourthUser.setOnClickListener(this)

        // These placeholder rows stay until the page-0 answer calls hideShimmerAdapter.
        binding.leaderboardRecyclerView.setDemoLayoutReference(R.layout.leaderboard_list_item_shimmer_placeholder)
        binding.leaderboardRecyclerView.showShimmerAdapter()

        val orientation = resources.configuration.orientation

        // The title comes from the host's label lookup only when the host implements
        // ResponseObserverHost; otherwise the layout's own text stays.
        if (requireActivity() is ResponseObserverHost) {
            binding.txtLeaderboardTitle.text = (requireActivity() as ResponseObserverHost).getLabel("LEADERBOARD")
        }

        // Paging state is held in fragment fields, not in the view, so each new view resets it to
        // page 0 here.
        currentPage = MAX_START_PAGE
        isLastPage = false
        totalPages = 0
        isLoading = false

        // The banner is keyed by the LEADERBOARD label and uses refreshTimer, which onPause
        // cancels.
        SponsorBannerLoader().load(viewLifecycleOwner, stateCallViewModel,requireActivity(),requireContext(),"LEADERBOARD",binding.sponsorAdBanner.viewpagersponsoredBanner,refreshTimer)
        isConfettiShown = false
        // The first page is on its way, so the placeholder rows' layout asks for no other page.
        isLoading = true
        fetchLeaderboard()



        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.appColor))
        // A swipe reloads the leaderboard from the first page and reapplies the empty state.
        binding.swipeRefreshLayout.setOnRefreshListener {
            currentPage = MAX_START_PAGE
            isLastPage = false
            isLoading = true
            fetchLeaderboard()
            // Runs at once, before the answer arrives, using whatever adapter the list has at that
            // moment; the answer runs it again.
            updateEmptyState()
        }
        // Passes the scroll view to ScrollTouchWatcher a second time, now with
        // ScrollRefreshListener; setupScrollListeners has already passed it ScrollStateListener.
        ScrollTouchWatcher.watch(binding.nestedScrollView,ScrollRefreshListener())


    }

    /**
     * Called from onViewCreated and again from onConfigurationChanged. Three one-shot layout
     * listeners fit each rank badge to its podium card once the card has a height. The load-more
     * check is then attached to both the scroll view and the list.
     */
    private fun setupScrollListeners() {
        binding.constraintLayoutFirst.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // Removing the listener first makes it run once per registration. If removal
                    // fails, the error is printed and the margin is still set.
                    binding.constraintLayoutFirst.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = binding.constraintLayoutFirst.height
                val cardParams = binding.txtFirstRank.layoutParams as ConstraintLayout.LayoutParams
                // Puts the badge's top 12dp above the card's bottom edge. Example: a 300px card at
                // density 2 gives a margin of 300 − 24 = 276px.
                cardParams.topMargin = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                binding.txtFirstRank.layoutParams = cardParams
            }
        })

        binding.constraintLayoutSecond.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.constraintLayoutSecond.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = binding.constraintLayoutSecond.height
                val cardParams = binding.txtSecondRank.layoutParams as ConstraintLayout.LayoutParams
                // Same rule for the second card: the top margin is the card height minus 12dp.
                cardParams.topMargin = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                binding.txtSecondRank.layoutParams = cardParams
            }
        })

        binding.constraintLayoutThird.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.constraintLayoutThird.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = binding.constraintLayoutThird.height
                val cardParams = binding.txtThirdRank.layoutParams as ConstraintLayout.LayoutParams
                // Same rule for the third card.
                cardParams.topMargin = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                binding.txtThirdRank.layoutParams = cardParams
            }
        })

        ScrollTouchWatcher.watch(binding.nestedScrollView,ScrollStateListener())

        // Compares scrollY with the content height minus the viewport height. Example: 2000px of
        // content in an 800px view loads at scrollY 1200 or more; 600px of content gives −200, so
        // scrollY 0 already qualifies.
        val loadMore = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            // Load the next page once the scroll view reaches its bottom, or cannot scroll at all
            if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight && !isLastPage && !isLoading) {
                // Set before the request, so scroll events while it is pending fail the guard. The
                // answer or the error clears it.
                isLoading = true
                // This footer spinner is hidden again only by the answer to a later page.
                binding.progressBarLoadMore.visibility = View.VISIBLE
                fetchLeaderboard()
            }
        }
        binding.nestedScrollView.setOnScrollChangeListener(loadMore)
        // The list lays out every row inside the scroll view, so each layout that changes its rows
        // checks whether the last row is shown.
        binding.leaderboardRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
                loadMore.onScrollChange(binding.nestedScrollView, 0, binding.nestedScrollView.scrollY, 0, 0)
        })
    }

    /**
     * Posts a HideBottomBarEvent on the default EventBus each time the scroll state changes: hide
     * is false at the top and true anywhere else.
     */
    private class ScrollStateListener : ScrollStateCallback {
        override fun onScrollStateChanged(atTop: Boolean) {
            if (atTop) {
                val hideBottomBarModel = HideBottomBarEvent()
                hideBottomBarModel.hide=false
                EventBus.getDefault().post(hideBottomBarModel)
            } else {
                val hideBottomBarModel = HideBottomBarEvent()
                hideBottomBarModel.hide=true
                EventBus.getDefault().post(hideBottomBarModel)
            }
        }
    }

    /**
     * Behaves the same as ScrollStateListener; it is the callback passed to the watcher in
     * onViewCreated.
     */
    private class ScrollRefreshListener : ScrollStateCallback {
        override fun onScrollStateChanged(atTop: Boolean) {
            if (atTop) {
                val hideBottomBarModel = HideBottomBarEvent()
                hideBottomBarModel.hide=false
                EventBus.getDefault().post(hideBottomBarModel)
            } else {
                val hideBottomBarModel = HideBottomBarEvent()
                hideBottomBarModel.hide=true
                EventBus.getDefault().post(hideBottomBarModel)
            }
        }
    }

    /**
     * Each call requests one page of ten at currentPage, with topUsers set to "false", and tells
     * the view model whether the network is available. The first call for each view also registers
     * the observers, after the request has been handed over.
     */
    private fun fetchLeaderboard() {

        val payload = Payload(LeaderBoardRequest().also {
            it.topUsers = "false"
            it.currentPage = currentPage
            it.limit = 10
        })

        val leaderBoardRequest = Request(payload)
        viewModel.fetchLeaderBoard(NetworkUtils.isNetworkAvailable(requireActivity()), leaderBoardRequest)

        // Later calls only send the request and print; the observers from the first call deliver
        // their answers.
        if (!isViewModelObserved) {
            isViewModelObserved = true
            // The tab and its view model outlive the view: the answer held now is the last visit's, so it is passed over
            val heldAnswer = viewModel.leaderBoardResponse.value
            viewModel.leaderBoardResponse.observe(viewLifecycleOwner) {
                if (it !== heldAnswer) onLeaderboardResponse(it)
            }
            // The view model still holds the last error, shown already or the last view's: these observers pass over it
            val earlier = viewModel.error.value
            viewModel.error.observe(viewLifecycleOwner) {
                if (it !== earlier) onErrorResponse()
            }
            // Each new error also reaches a ResponseHandler built on this fragment, through a
            // second observer with the same skip rule.
            val errorHandler = app.callbacks.ResponseHandler(this)
            viewModel.error.observe(viewLifecycleOwner) { if (it !== earlier) errorHandler.onChanged(it) }
        } else {
            println("Error")
        }

    }

    /**
     * On success, page 0 fills the podium, the list and the current user's card, while later pages
     * pass their rows to the adapter. Either way, the page count is updated and the load guard
     * cleared. A null success or null data changes nothing except the steps at the end.
     */
    private fun onLeaderboardResponse(commonResponse: CommonResponse<LeaderBoardResponse>) {


        // Runs on every answer, before the answer is read.
        viewModel.dispose()

        commonResponse.let { response ->
            if (response.error == null) {
                response.success?.let { data ->
                    data.data?.let { leaderboard ->
                        val list = leaderboard.leaderBoardUsers
                        // A null or empty list skips all drawing, but the paging step below still
                        // runs.
                        if (list != null && list.isNotEmpty()) {
                            if (currentPage == MAX_START_PAGE) {
                                // users holds only page 0's entries from rank four onward, so it
                                // is cleared only when page 0 arrives; userIds, the podium's and the user's ids, with it.
                                users.clear()
                                userIds.clear()

                                binding.nestedScrollView.visibility = View.VISIBLE

                            }

                            // For page 0, confetti plays once; entries 0, 1 and 2 fill the first,
                            // second and third podium cards, and the rest go to users. Example:
                            // ten entries give three cards and seven list rows.
                            if (currentPage == MAX_START_PAGE) {
                                if (!isConfettiShown) {
                                    isConfettiShown = true
                                    showConfetti()
                                }

                                for (i in 0 until list.size) {
                                    when (i) {
                                        // Each case shows its own card and hides the ones after
                                        // it, so a one-entry page shows only the first card and a
                                        // two-entry page shows the first two.
                                        0 -> {
                                            binding.linFirstUser.visibility = View.VISIBLE
                                            binding.linSecondUser.visibility = View.INVISIBLE
                                            binding.linThirdUser.visibility = View.INVISIBLE
                                            // Calling toString() on a missing name gives the text
                                            // "null", and that is what loadUserAvatar receives;
                                            // the name template below shows it the same way.
                                            val firstName = list[i]?.user?.firstName.toString()
                                            val lastName = list[i]?.user?.lastName.toString()
                                            loadUserAvatar(firstName,lastName,binding.imgFirstUser,list[i]?.user?.profilePictures?.thumb.toString(),list[i]?.user?.profilePictures?.orignal.toString())
                                            binding.txtFirstUserName.text =
                                                "${list[i]?.user?.firstName} ${list[i]?.user?.lastName}"

                                            // Designation line: with both parts it reads
                                            // "designation AT organisation" using the localized AT
                                            // string; one part alone is shown as is; with neither,
                                            // the line is empty. Example: designation "Lead" with
                                            // no organisation shows "Lead".
                                            var orgData = ""

                                            if (list[i]?.user?.designation?.isNotEmpty() == true && list[i]?.user?.organisationName?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.designation} ${context?.resources?.getString(R.string.AT)} ${list[i]?.user?.organisationName}"
                                                binding.txtFirstUserDesignation.text =
                                                    orgData.trim()
                                            } else if (list[i]?.user?.organisationName?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.organisationName}"
                                                binding.txtFirstUserDesignation.text =
                                                    orgData.trim()
                                            } else if (list[i]?.user?.designation?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.designation}"
                                                binding.txtFirstUserDesignation.text =
                                                    orgData.trim()
                                            } else {
                                                binding.txtFirstUserDesignation.text =
                                                    ""
                                            }

                                            // A missing activity level shows as 0, followed by the
                                            // localized PTS string.
                                            binding.txtFirstUserPoints.text =
                                                "${list[i]?.activityLevel ?: "0"} ${context?.resources?.getString(R.string.PTS)}"
                                            // Ids are added in podium order, so userIds[0] is rank
                                            // one; onClick relies on this.
                                            userIds.add(list[i]?.userId)

                                        }
                                        1 -> {
                                            binding.linFirstUser.visibility = View.VISIBLE
                                            binding.linSecondUser.visibility = View.VISIBLE
                                            binding.linThirdUser.visibility = View.INVISIBLE
                                            val firstName = list[i]?.user?.firstName.toString()
                                            val lastName = list[i]?.user?.lastName.toString()
                                            loadUserAvatar(firstName,lastName,binding.imgSecondUser,list[i]?.user?.profilePictures?.thumb.toString(),list[i]?.user?.profilePictures?.orignal.toString())
                                            binding.txtSecondUserName.text =
                                                "${list[i]?.user?.firstName} ${list[i]?.user?.lastName}"

                                            var orgData = ""

                                            if (list[i]?.user?.designation?.isNotEmpty() == true && list[i]?.user?.organisationName?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.designation} ${context?.resources?.getString(R.string.AT)} ${list[i]?.user?.organisationName}"
                                                binding.txtSecondUserDesignation.text =
                                                    orgData.trim()
                                            } else if (list[i]?.user?.organisationName?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.organisationName}"
                                                binding.txtSecondUserDesignation.text =
                                                    orgData.trim()
                                            } else if (list[i]?.user?.designation?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.designation}"
                                                binding.txtSecondUserDesignation.text =
                                                    orgData.trim()
                                            } else {
                                                binding.txtSecondUserDesignation.text =
                                                    ""
                                            }

                                            binding.txtSecondUserPoints.text =
                                                "${list[i]?.activityLevel ?: "0"} ${context?.resources?.getString(R.string.PTS)}"
                                            userIds.add(list[i]?.userId)

                                        }
                                        2 -> {
                                            binding.linFirstUser.visibility = View.VISIBLE
                                            binding.linSecondUser.visibility = View.VISIBLE
                                            binding.linThirdUser.visibility = View.VISIBLE
                                            val firstName = list[i]?.user?.firstName.toString()
                                            val lastName = list[i]?.user?.lastName.toString()
                                            loadUserAvatar(firstName,lastName,binding.imgThirdUser,list[i]?.user?.profilePictures?.thumb.toString(),list[i]?.user?.profilePictures?.orignal.toString())
                                            binding.txtThirdUserName.text =
                                                "${list[i]?.user?.firstName} ${list[i]?.user?.lastName}"

                                            var orgData = ""

                                            if (list[i]?.user?.designation?.isNotEmpty() == true && list[i]?.user?.organisationName?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.designation} ${context?.resources?.getString(R.string.AT)} ${list[i]?.user?.organisationName}"
                                                binding.txtThirdUserDesignation.text =
                                                    orgData.trim()
                                            } else if (list[i]?.user?.organisationName?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.organisationName}"
                                                binding.txtThirdUserDesignation.text =
                                                    orgData.trim()
                                            } else if (list[i]?.user?.designation?.isNotEmpty() == true) {
                                                orgData = "${list[i]?.user?.designation}"
                                                binding.txtThirdUserDesignation.text =
                                                    orgData.trim()
                                            } else {
                                                binding.txtThirdUserDesignation.text =
                                                    ""
                                            }

                                            binding.txtThirdUserPoints.text =
                                                "${list[i]?.activityLevel ?: "0"} ${context?.resources?.getString(R.string.PTS)}"
                                            userIds.add(list[i]?.userId)

                                        }
                                        else -> {
                                            // users can hold null entries, since its element type
                                            // allows them.
                                            users.add(list[i])
                                        }
                                    }
                                }

                                // A new layout manager and adapter replace the ones on the list.
                                // Rows from an earlier page 0 or from later pages are dropped, and
                                // users is shown with the current user passed along.
                                layoutManager = LinearLayoutManager(requireActivity())
                                binding.leaderboardRecyclerView.layoutManager = layoutManager
                                adapter = LeaderboardAdapter(emptyList(), LeaderboardListFragment::class.java.simpleName,requireActivity())
                                binding.leaderboardRecyclerView.adapter = adapter
                                adapter?.setUsers(users, leaderboard.currentUser)
                                // Ends the placeholder rows shown since onViewCreated.
                                binding.leaderboardRecyclerView.hideShimmerAdapter()

                            } else {
                                // A later page's whole list goes to setUsers without a podium
                                // split and with no current user.
                                adapter?.setUsers(list, null)
                                adapter?.let {
                                    adapter?.notifyItemRangeChanged(it.itemCount, list.size)
                                }
                                binding.progressBarLoadMore.visibility = View.GONE
                            }

                            // Any page's answer that carries a current user fills this card, and
                            // each such answer appends the user's id to userIds.
                            val currentUser = leaderboard.currentUser
                            if (currentUser != null) {

                                // Sets a white 2dp border; 2dp in pixels follows screen density,
                                // for example 6px at density 3.
                                binding.imgFourthUser.setBorderColor(ContextCompat.getColor(requireContext(), R.color.white))
                                binding.imgFourthUser.setBorderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, requireContext().resources.displayMetrics).toInt())
                                binding.linFourthUser.visibility = View.VISIBLE

                                val firstName = currentUser.user?.firstName.toString()
                                val lastName = currentUser.user?.lastName.toString()
                                loadUserAvatar(firstName,lastName,binding.imgFourthUser,currentUser.user?.profilePictures?.thumb.toString(),currentUser.user?.profilePictures?.orignal.toString())

                                binding.txtFourthUserRank.text = currentUser.currentUserRank

                                // The name is followed by the localized ME label in brackets.
                                binding.txtFourthUserName.text = "${currentUser.user?.firstName} ${currentUser.user?.lastName} (${context?.resources?.getString(R.string.ME)})"
                                var orgData = ""
                                if (currentUser.user?.designation?.isNotEmpty() == true && currentUser.user?.organisationName?.isNotEmpty() == true) {
                                    orgData = "${currentUser.user?.designation} ${context?.resources?.getString(R.string.AT)} ${currentUser.user?.organisationName}"
                                    binding.txtFourthUserDesignation.text =
                                        orgData.trim()
                                } else if (currentUser.user?.organisationName?.isNotEmpty() == true) {
                                    orgData = "${currentUser.user?.organisationName}"
                                    binding.txtFourthUserDesignation.text =
                                        orgData.trim()
                                } else if (currentUser.user?.designation?.isNotEmpty() == true) {
                                    orgData = "${currentUser.user?.designation}"
                                    binding.txtFourthUserDesignation.text =
                                        orgData.trim()
                                } else {
                                    binding.txtFourthUserDesignation.text =
                                        ""
                                }


                                // The score is shown as given, with no fallback for a missing
                                // value.
                                binding.txtFourthUserPoints.text = "${currentUser.currentUserScore} ${context?.resources?.getString(R.string.PTS)}"

                                // Appended after the podium ids, so onClick reads it with
                                // lastOrNull for the current user's card.
                                userIds.add(currentUser.user?.userId)
                            }

                        }

                        // totalPages is read only from page 0, and later pages keep that count. If
                        // reading it fails, it stays 0.
                        if (currentPage == MAX_START_PAGE) {
                            totalPages = 0
                            try {
                                if (leaderboard.totalPages != null)
                                    totalPages = leaderboard.totalPages

                            } catch (_: Exception) {

                            }
                        }

                        // Advances currentPage while the count allows. Example: with totalPages 3,
                        // answers move currentPage from 0 to 1, 2 and 3; the answer that arrives
                        // with currentPage at 3 matches the count and sets isLastPage. A count of
                        // 0 or 1 ends paging after page 0.
                        if (totalPages != 0 && totalPages != 1 && totalPages != currentPage) {
                            currentPage++
                            isLastPage = false
                        } else {
                            isLastPage = true
                        }

                        // Paddings are zeroed only once the last page is reached.
                        if (isLastPage) {
                            binding.progressBarLoadMore.setPadding(0, 0, 0, 0)
                            binding.leaderboardRecyclerView.setPadding(0, 0, 0, 0)
                        }

                        // Only these two host types get hideLoader; any other host is left as it
                        // is.
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).hideLoader()
                        } else if (requireActivity() is ViewAllNavigationActivity) {
                            (requireActivity() as ViewAllNavigationActivity).hideLoader()
                        }

                    }
                }

            } else {
                // An error answer clears the guard and shows its message in a dialog. The paging
                // state is kept, so the next scroll asks for the same page.
                println("Error")

                isLoading = false
                // A null error.message is shown as an empty message.
                CommonUtils.showMessageDialog(requireActivity(), null, response.error?.message.orEmpty(), true)

            }
        }

        // Runs on every answer, whichever branch it took: the refresh spinner stops, the guard
        // clears, and the empty state is recomputed.
        binding.swipeRefreshLayout.isRefreshing = false
        this.isLoading = false

        updateEmptyState()


    }

    /**
     * Handles errors from the view model with the same cleanup as the end of
     * onLeaderboardResponse. currentPage is unchanged, so the next scroll asks for the same page
     * again.
     */
    private fun onErrorResponse() {
        viewModel.dispose()

        binding.swipeRefreshLayout.isRefreshing = false

        this.isLoading = false

        updateEmptyState()
    }

    /**
     * Decides by whether the list has an adapter attached, not by how many rows it holds, so an
     * attached adapter with no rows still shows the header instead of the no-data panel. The first
     * branch leaves the current user's card as it is; the second hides it.
     */
    private fun updateEmptyState() {
        if (binding.leaderboardRecyclerView.adapter != null) {
            binding.relNoData.visibility = View.GONE
            binding.linListHeader.visibility = View.VISIBLE
            binding.relRankList.visibility = View.VISIBLE
            binding.leaderboardRecyclerView.visibility = View.VISIBLE

        } else {
            binding.relNoData.visibility = View.VISIBLE
            binding.linListHeader.visibility = View.GONE
            binding.relRankList.visibility = View.GONE
            binding.linFourthUser.visibility = View.GONE
            binding.leaderboardRecyclerView.visibility = View.GONE

        }
    }

    /**
     * Builds a name for the fallback avatar and an image address from the profile picture, then
     * loads it with Glide. The name is "first last", or one part alone after trimming; empty parts
     * are left out.
     */
    private fun loadUserAvatar(
        firstName: String,
        lastName: String,
        imageView: CircularImageView,
        thumb: String,
        original: String
    ) {
        var extractedTxtName = ""

        if (firstName.isNotEmpty()) {
            extractedTxtName = "$firstName "
        }

        if (lastName.isNotEmpty()) {
            extractedTxtName = "$extractedTxtName$lastName"
        }

        // Prefers the thumbnail, then the original; with neither, the address ends at "profile/".
        val finalProfileImg = if (thumb.isNotEmpty()) {
            thumb
        } else if (original.isNotEmpty()) {
            original
        } else {
            ""
        }

        var complexString=Store.baseUrl

        // The address is Store.baseUrl followed by "profile/" and the chosen file name.
        val storeLongerValueUrl= "$complexString" + "profile/$finalProfileImg"

        val context = requireContext()

        // The name-based avatar is loaded instead when the profile image fails to load.
        val placeholder = CommonUtils.getNameAvatarUrl(extractedTxtName.trim())

        val url = if (storeLongerValueUrl.isEmpty()) placeholder else storeLongerValueUrl
        // DiskCacheStrategy.ALL has Glide keep both the source and the decoded image on disk, so a
        // repeat visit can reuse them.
        com.bumptech.glide.Glide.with(context).asDrawable().load(url)
            .error(placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(imageView)

        // Draws the circular image view on a hardware layer.
        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Stores the id under AttendeeId through BundleStringPut, then opens ContestDialogFragment for
     * that id, passing "" in place of null.
     */
    fun showAttendeeDialog(attendeeId: String?) {

        com.google.android.exoplayer2.ui.BundleStringPut.putStringInBundle("AttendeeId",attendeeId)
        val profileDialog = ContestDialogFragment.newInstance(0, LeaderboardListFragment::class.java.simpleName,"",attendeeId ?: "")
        profileDialog.setResultListener(object : ContestDialogFragment.DialogResultListener {
            override fun onResult(response: Int, fromBackSide: Boolean) {

            }
        })
        // Requires the host to be a FragmentActivity, since the cast has no fallback.
        profileDialog.show((activity as FragmentActivity).supportFragmentManager, ContestDialogFragment.TAG)

    }

    /**
     * Streams particles from a strip just above the screen, extending 50px past each side, moving
     * in any direction from 0 to 359 degrees. Example: a 1080px-wide screen gives x from −50 to
     * 1130 at y −50.
     */
    fun showConfetti() {

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        val emitterConfig = nl.dionsegijn.konfetti.ParticleSystem(binding.viewKonfetti)

        emitterConfig.addColors(
            Color.YELLOW, Color.GREEN, Color.MAGENTA)
        emitterConfig.setDirection(0.0, 359.0)
        emitterConfig.setSpeed(1f, 5f)

        emitterConfig.setFadeOutEnabled(true)
        // Each particle lives 2000 ms and fades out.
        emitterConfig.setTimeToLive((2 * 1000).toLong())

        emitterConfig.addShapes(nl.dionsegijn.konfetti.models.Shape.Square, nl.dionsegijn.konfetti.models.Shape.Circle)
        emitterConfig.addSizes(nl.dionsegijn.konfetti.models.Size(12))

        emitterConfig.setPosition(-50f, metrics.widthPixels + 50f, -50f, -50f)

        // Emits 300 particles per second for 2000 ms.
        emitterConfig.streamFor(300, 2000)
    }

    /**
     * The two reward entries open the same activity and differ only in the camefrom extra. Podium
     * taps open a profile only when the card is visible, reading userIds by rank; the current
     * user's card reads the last id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmGift -> {
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "rewards")
                startActivity(intent)
            }
            R.id.linPoints -> {
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "points")
                startActivity(intent)
            }
            R.id.constraintLayoutFirstMain -> {
                if (binding.linFirstUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds[0])
                }
            }
            R.id.constraintLayoutSecondMain -> {
                if (binding.linSecondUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds[1])
                }
            }
            R.id.constraintLayoutThirdMain -> {
                if (binding.linThirdUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds[2])
                }
            }
            R.id.linFourthUser -> {
                showAttendeeDialog(userIds.lastOrNull())
            }
        }
    }

    /**
     * The podium cards can change height in the new configuration, so the badge listeners are
     * added again, and the saved layout manager and layout params are put back on the list.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setupScrollListeners()
        binding.leaderboardRecyclerView.layoutManager = layoutManager
        binding.leaderboardRecyclerView.layoutParams = recyclerViewLayoutParams

    }

    /**
     * The cancelled timer is not replaced until onCreateView creates a new one.
     */
    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
    }
}
