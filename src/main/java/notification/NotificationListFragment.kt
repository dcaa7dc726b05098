/*
 * Shows the user's notifications in a bottom sheet dialog that loads them page by page, ten per
 * request, and appends each page to one list behind the recycler's adapter. onCreateDialog builds
 * the sheet, resets the paging state, sends the first request and attaches observers scoped to the
 * activity. After that, the scroll listener and a post after each page ask for the next page while
 * hasMoreData is set and no request is loading. Meeting rows pass status choices to
 * MeetingStatusListener, which shares itemPosition and isObserving with this fragment. Opening
 * from ViewAllNavigationActivity shows the sheet fully expanded and finishes the host activity on
 * dismiss.
 */
package notification

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationRequest
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import databinding.FragmentNotificationListBottomSheetBinding
import sessions.MeetingStatusSheet
import app.sessions.NotificationAdapter
import app.ui3.AppUtils
import network.NetworkUtils

class NotificationListFragment : BaseBottomSheetFragment(), View.OnClickListener {

    lateinit var binding: FragmentNotificationListBottomSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog
    val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * The adapter holds this same list, so appended pages show only after a notify call.
     */
    private val notificationList: ArrayList<ListItem> = arrayListOf()
    var cameFrom: String = ""
    val markReadViewModel: NotificationMarkReadViewModel by viewModels()
    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()
    private var actionListener: MeetingStatusSheet? = null
    private val feedViewModel: FeedViewModel by viewModels()
    /**
     * Set by MeetingStatusListener once it has attached its response observer.
     */
    var isObserving: Boolean = false
    /**
     * Row whose meeting status was chosen last; the meeting response observer updates this index.
     */
    var itemPosition = 0
    /**
     * Zero-based page index sent with each request; it is incremented before each next-page load.
     */
    private var currentPage = 0

    private var lastRequestedPage = 0

    /**
     * True from a next-page request until its result or error arrives; it blocks further page
     * requests meanwhile.
     */
    private var isLoading = false
    /**
     * Stays false until a full page arrives, so paging cannot start before the first result.
     */
    private var hasMoreData = false

    /**
     * These counts are sent with every request and are only ever reset to zero here.
     */
    private var userNotCount = 0
    private var orgNotCount = 0


    companion object {
        @JvmField
        val TAG: String = NotificationListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(cameFrom: String?): NotificationListFragment {
            var args: Bundle? = null
            args = Bundle()
            args.putString("camefrom", cameFrom)
            val fragment: NotificationListFragment = NotificationListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Results and errors come back through the notificationResult and error observers set in
     * onCreateDialog, not as a return value; the network state is passed along, not checked here.
     */
    fun loadNotifications() {
        val notRequest = NotificationRequest()
        notRequest.currentPage = currentPage
        notRequest.userNotCount = userNotCount
        notRequest.orgNotCount = orgNotCount
        // The response handler treats more than nine items as a full page, so this limit and that
        // threshold must change together.
        notRequest.limit = 10


        notificationViewModel.getNotification(
            NetworkUtils.isNetworkAvailable(
                requireContext()
            ),
            Request(Payload(notRequest))
        )
    }

    fun markAllAsRead() {
        val request = Request<Any>()
        request.payload = Payload()
        markReadViewModel.markAllAsRead(request = Request())

        /* Mark as Read Result Handler */
        // What the view model already holds answered an earlier tap and is replayed on attaching
        val earlier = markReadViewModel.markReadResult.value
        val earlierError = markReadViewModel.error.value
        // Observers from an earlier tap are removed first, so each tap leaves one observer on each
        // result.
        markReadViewModel.markReadResult.removeObservers(requireActivity())
        markReadViewModel.error.removeObservers(requireActivity())
        markReadViewModel.markReadResult.observe(requireActivity(), Observer {
            // The comparison is by identity, so a new response is shown even if it equals the
            // earlier one, and only the replayed object is skipped.
            if (it === earlier) return@Observer
            AppUtils.showSnackbar(
                requireActivity(),
                it.success?.message ?: "",
                requireActivity().window.decorView as ViewGroup,
                3000
            )
        })

        markReadViewModel.error.observe(requireActivity(), Observer {
            if (it === earlierError) return@Observer
            AppUtils.showSnackbar(
                requireActivity(),
                it.message ?: "",
                requireActivity().window.decorView as ViewGroup,
                3000
            )
        })
    }

    /**
     * Clicks on the search input also come here; they match no case and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmCancel -> dismiss()
            R.id.txtMarkAsRead -> markAllAsRead()
            R.id.txtReadTitle -> markAllAsRead()
        }
    }

    /**
     * The whole sheet is built here: binding, adapter, paging and observers are all set up before
     * the dialog is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The flag stays set while the sheet is not expanded; onStateChanged clears it on
        // expansion and sets it again otherwise.
        bottomSheet.window?.addFlags(2)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_notification_list_bottom_sheet, null, false
        )

        bottomSheet.setContentView(binding.root)
        arguments?.let {
            cameFrom = it.getString("camefrom", "")
        }

        // The behavior comes from the content's parent container, so setContentView has to run
        // first.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        val offset = resources.getDimension(R.dimen._10dp).toInt()
        val notch: RelativeLayout = binding.relNotch
        val notchParams: ViewGroup.LayoutParams = notch.layoutParams
        notchParams.height = offset
        notch.layoutParams = notchParams
        // The peek height is five sixths of the screen height, e.g. 2400 − 2400/6 = 2000 px. Used
        // as the content's minimum height, it keeps the collapsed sheet filled.
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.peekHeight = peekHeight
        binding.root.minimumHeight = peekHeight

        binding.txtReadTitle.visibility = View.GONE
        binding.frmCancel.setOnClickListener(this)
        binding.txtMarkAsRead.setOnClickListener(this)
        binding.txtReadTitle.setOnClickListener(this)
        binding.notificationRecycler.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
        val statusListener = MeetingStatusListener(this)
        // The adapter's four action arguments go to onStatusSelected in the same order.
        binding.notificationRecycler.adapter = NotificationAdapter(notificationList, object : NotificationAdapter.ActionListener {
            override fun onAction(contextId: String, response: String, position: Int, status: String) =
                statusListener.onStatusSelected(contextId, response, position, status)
        })
        // The shimmer stays until the first result hides it.
        binding.notificationRecycler.showShimmer()

        binding.emptyView.visibility = View.GONE
        binding.notificationRecycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        binding.searchBar.clearSearch.visibility = View.GONE
        binding.searchBar.searchInput.setOnClickListener(this)

        binding.searchBar.searchInput.setText("")
        binding.searchBar.searchInput.isFocusable = true
        binding.searchBar.searchInput.isFocusableInTouchMode = true
        binding.searchBar.searchInput.isEnabled = true
        binding.searchBar.searchInput.isClickable = true


        // Reset before the first load so each dialog starts at page zero, with paging off until a
        // full page arrives.
        this.currentPage = 0
        this.lastRequestedPage = 0
        this.isLoading = false
        this.hasMoreData = false
        this.userNotCount = 0
        this.orgNotCount = 0
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isLoading && hasMoreData) {
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    // Fires once scrollY reaches the last child's height minus the viewport
                    // height, and only while scrolling down. For example, content of 3000 and a
                    // viewport of 1200 trigger from scrollY 1800.
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight && scrollY > oldScrollY) {
                        isLoading = true
                        currentPage++
                        loadNotifications()
                    }
                }
            }
        })

        // A result the view model already holds belongs to an earlier dialog and is replayed on attaching
        val earlierResult = notificationViewModel.notificationResult.value
        // This is the first request; earlierResult, captured just above, lets the observer skip
        // the held value while this request is outstanding.
        loadNotifications()

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Between collapsed (0) and expanded (1), the headers cross-fade and the notch
                // shrinks. At 0.25 the expanded header has alpha 0.25, the collapsed one 0.75, and
                // the notch 0.75 of offset.
                if (slideOffset.toDouble() in 0.0..1.0) {
                    binding.expandedHeader.alpha = slideOffset
                    val collapsedAlpha = 1 - slideOffset
                    binding.collapsedHeader.alpha = collapsedAlpha
                    val slideNotch: RelativeLayout = binding.relNotch
                    val slideParams: ViewGroup.LayoutParams = slideNotch.layoutParams
                    slideParams.height = (collapsedAlpha * offset).toInt()
                    slideNotch.layoutParams = slideParams
                }

                // Offset below the collapsed state
                if (slideOffset < 0) {
                    // Below collapsed, slideOffset runs from 0 toward −1, so this sets values from
                    // 2 down to 1; for example, −0.5 gives 1.5.
                    binding.collapsedHeader.alpha = 2 + slideOffset
                }


            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(2)
                } else {
                    bottomSheet.window?.addFlags(2)
                }

                // Dismissing here runs onDismiss, which may also finish the activity.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Handle user swiping down
                    dismiss()
                }
            }
        })


        // Opened from the view-all screen, the sheet is pinned open: expanded, not draggable, with
        // the expanded header shown. This matches what onSlide would set at offset 1.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            binding.closeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_back_toolbar
                )
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
            bottomSheet.window?.clearFlags(2)
            binding.expandedHeader.alpha = 1.0F
            val collapsedAlpha = 1 - 1.0F
            binding.collapsedHeader.alpha = collapsedAlpha
            val expandedNotch: RelativeLayout = binding.relNotch
            val expandedParams: ViewGroup.LayoutParams = expandedNotch.layoutParams
            // collapsedAlpha is 0 here, so the notch height becomes 0.
            expandedParams.height = (collapsedAlpha * offset).toInt()
            expandedNotch.layoutParams = expandedParams

        } else {
            // Otherwise the sheet opens at the peek height set above.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        /* Notification Response Handler */
        notificationViewModel.notificationResult.observe(requireActivity(), Observer {
            if (it === earlierResult) return@Observer
            this.isLoading = false
            // A missing success or list is treated as an empty page.
            val items = it.success?.data?.list ?: arrayListOf()
            binding.notificationRecycler.hideShimmerAdapter()
            if (items.isNotEmpty()) {
                // A page of ten items, the request limit, keeps paging on; nine or fewer means the
                // last page was reached.
                this.hasMoreData = items.size > 9
                notificationList.addAll(items)
                binding.emptyView.visibility = View.GONE
                binding.notificationRecycler.visibility = View.VISIBLE
                // The whole list is rebound after each append.
                binding.notificationRecycler.adapter?.notifyDataSetChanged()
                // A page that leaves the list's end on screen asks for the next one, as a scroll to the end does.
                binding.nestedScrollView.post { if (!isLoading && hasMoreData && !binding.nestedScrollView.canScrollVertically(1)) { isLoading = true; currentPage++; loadNotifications() } }
            } else {
                // An empty page stops paging; the empty view appears only if no earlier page
                // brought items.
                this.hasMoreData = false
                if (notificationList.isNotEmpty()) {
                    binding.notificationRecycler.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.notificationRecycler.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })

        /* Notification Error Handler */
        notificationViewModel.error.observe(requireActivity(), Observer {
            // An error clears isLoading but leaves hasMoreData as it was, and it hides the list
            // even when earlier pages were loaded.
            this.isLoading = false
            AppUtils.showSnackbar(
                requireActivity(),
                it.message ?: "",
                requireActivity().window.decorView as ViewGroup,
                3000
            )
            binding.notificationRecycler.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        })

        return bottomSheet
    }


    /**
     * These observers have the activity as owner, so they would outlive this fragment's view
     * unless they are removed here.
     */
    override fun onDestroyView() {

        /* Remove observers registered on the activity */
        notificationViewModel.notificationResult.removeObservers(requireActivity())
        notificationViewModel.error.removeObservers(requireActivity())
        meetingInteractionViewModel.listScheduleResponse.removeObservers(requireActivity())
        markReadViewModel.markReadResult.removeObservers(requireActivity())
        markReadViewModel.error.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When the sheet came from the view-all screen, closing it also finishes the host
        // activity.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }


}
