/*
 * Shows one contest in a bottom sheet: its title, rules, banner, entry count and a header chosen
 * from winner status and time left, plus a list of the user's own entries. onCreate restores the
 * contest and its detail, and onCreateDialog builds the view from them, asks the view model for
 * the first page of entries and wires the sheet's slide and state callbacks. Entry results come
 * back through the view model's entryContest LiveData. Delete and like events from EventBus edit
 * the adapter's list in place, and the sheet listens for them from its first onResume until
 * onDestroy.
 */
package app.ui.sheet

import app.dispatch.AnalyticsObserver
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.contest.ContestViewModel
import app.callbacks.ResponseHandler
import config.AppConfig
import app.contest.ContestAdapter
import contest.ContestItemAdapter
import app.contest.NumberTextBinder
import databinding.ContestInfoBottomSheetLayoutBinding as LayoutBottomSheetBinding
import app.events.ContestDeleteEvent
import app.events.ContestLikeEvent
import app.callbacks2.ContestFragment
import theme.ThemeColors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Contest Info Bottom Sheet
 * Displays Contests info and list of Recent Entries
 */

class ContestInfoBottomSheet : HiltInjectableBottomSheetDialog() {

    /** The contest screen under the sheet, looked up when used, so a re-created sheet reaches the screen shown now. */
    val navigator get() = parentFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment

    /**
     * Scoped to this sheet, so its entry results reach only this sheet's observers.
     */
    val viewModel: ContestViewModel by viewModels()
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        // Starting value of peekHeight until onCreateDialog measures the screen.
        const val UNSET_VALUE = 0
    }

    var adapter: ContestAdapter? = null
    var selectedCount = 0
    var contest: ContestListItem? = null
    var contestDetail: ContestDetailResponse? = null
    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding

    /**
     * Set to the full screen height in onCreateDialog, while the behavior's own peek height is two
     * thirds of it.
     */
    var peekHeight = UNSET_VALUE

    var loadedCount = 0
    var page = 0
    var retryCount = 0
    var pendingCount = 0
    var lastPosition = 0
    var isLoading = false
    var layoutManager: LinearLayoutManager? = null
    var contestItems: ArrayList<ResponseContestItem> = arrayListOf()
    var initialized = true
    /**
     * Property delegation to contest, so reads and writes go to the same field.
     */
    var contestListItem by this::contest
    var totalPages = 0
    var hasMore = true
    /**
     * Delegates to adapter; the event handlers return early while it is still null.
     */
    var contestAdapter by this::adapter
    val contestListener get() = navigator
    /**
     * The same list object as contestItems, not a copy.
     */
    val contestList get() = contestItems
    /**
     * Kept in step with page, which requestMyEntries sends as the page number.
     */
    var currentPage: Int
        get() = page
        set(value) { page = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // A sheet re-created after a rotation or a restart shows the contest it showed before.
        savedInstanceState?.run {
            contest = getSerializable("ContestDataItem") as ContestListItem?
            contestDetail = getSerializable("ContestDetail") as ContestDetailResponse?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate, or a restored sheet shows no
        // contest.
        outState.putSerializable("ContestDataItem", contest)
        outState.putSerializable("ContestDetail", contestDetail)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view and behavior fields below are lateinit and first set here, so other methods can
        // use them only after the dialog exists.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent; setContentView then places it inside the dialog's sheet
        // container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.contest_info_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // The behavior sits on the sheet container that wraps the content, not on the content
        // root.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val maxNotchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchLayoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        notchLayoutParams.height = maxNotchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = notchLayoutParams
        // With a 2400 px screen the peek height is 2400 - 800 = 1600 px, so the sheet opens
        // collapsed over two thirds of the screen.
        val height = Resources.getSystem().displayMetrics.heightPixels
        peekHeight = height
        val oneThirdScreenHeight = Resources.getSystem().displayMetrics.heightPixels / 3

        bottomSheetBehavior.peekHeight = height - oneThirdScreenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // RecyclerView Configuration
        layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.recyclerViewEntries.layoutManager = layoutManager
        layoutBottomSheetBinding.recyclerViewEntries.setDemoLayoutReference(R.layout.shimar_feed)
        layoutBottomSheetBinding.recyclerViewEntries.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.recyclerview_item_drawable_space
                    )!!
                )
            })
        (layoutBottomSheetBinding.recyclerViewEntries.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        layoutBottomSheetBinding.recyclerViewEntries.itemAnimator?.changeDuration = 0

        // API request
        requestMyEntries(contest)
        // Clearing first leaves exactly one scroll listener even if the dialog is built again.
        layoutBottomSheetBinding.recyclerViewEntries.clearOnScrollListeners()

        // Observers
        layoutBottomSheetBinding.recyclerViewEntries.addOnScrollListener(EntriesScrollListener(this))
        layoutBottomSheetBinding.btnViewRules.setOnClickListener {
            navigator.navigateToRules(contestDetail)
        }
        // Entry pages go to ResponseHandler, which is given this sheet; errors go to a shared
        // handler.
        viewModel.entryContest.observe(this, ResponseHandler(this))
        viewModel.error.observe(this, AnalyticsObserver.CONTEST_ERROR_HANDLER)


        // View rules and regulations button
        if (contestDetail != null && contestDetail?.multipleFile != null
            && contestDetail?.multipleFile?.isNotEmpty() == true
        ) {
            val contestDetailsMultipleFile = contestDetail?.multipleFile?.firstOrNull()
            val contestDetailsMultipleFileFileName = contestDetailsMultipleFile?.fileName
            if (contestDetailsMultipleFileFileName != null && contestDetailsMultipleFileFileName.isNotEmpty()) {
                layoutBottomSheetBinding.btnViewRules.visibility = View.VISIBLE
            } else layoutBottomSheetBinding.btnViewRules.visibility = View.GONE
        }

        if (contest != null) {
            layoutBottomSheetBinding.tvContestTitle.text = contest?.contestName
            layoutBottomSheetBinding.tvContestDescription.text = contest?.rules
            // Glide loads the banner from the base URL, the event's contest folder and the banner
            // name, decoded at 400 by 400.
            Glide.with(requireActivity())
                .load(Store.baseUrl + "contest/${AppConfig.eventId}" + File.separator + contest?.banner)
                .placeholder(R.drawable.ic_bg_contest_placeholder)
                .override(400, 400)
                .into(layoutBottomSheetBinding.ivBanner)
            layoutBottomSheetBinding.tvSubmittedEntries.text = contest?.feedCount.toString()

            // With no end time the end counts as 0, so diff is negative and the header follows the
            // ended branches.
            val timer = contest?.endMili ?: 0L
            val diff = timer - System.currentTimeMillis()

            // To calculate time remaining and display proper timer
            val arrayList = ArrayList<Int>()
            try {
                val unit = TimeUnit.MILLISECONDS
                // Each unit subtracts the whole larger units: a diff of 1 day 3 h 25 min gives
                // days 1, hours 27 - 24 = 3 and minutes 1645 - 1620 = 25.
                val days = unit.toDays(diff).toInt()
                val hours = (unit.toHours(diff) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
                val minutes = (unit.toMinutes(diff) - TimeUnit.HOURS.toMinutes(unit.toHours(diff))).toInt()
                arrayList.add(days)
                arrayList.add(hours)
                arrayList.add(minutes)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Rectify static text status
            if (contest?.isWinnerDeclared == 1) {
                // Completed Contest
                layoutBottomSheetBinding.tvTimerHeader.text = context?.getString(R.string.CONTEST_COMPLETED)
                val strokeColor = ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR),
                    50
                )
                // Both ended states draw the same transparent rounded box with a 1sdp border and
                // an 8sdp corner radius.
                val strokeWidth = context?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!
                val radius = context?.resources?.getDimension(R.dimen._8sdp)!!
                layoutBottomSheetBinding.relTimeHeader.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setStroke(strokeWidth, strokeColor)
                    setColor(Color.TRANSPARENT)
                }
                layoutBottomSheetBinding.llActiveHeader.visibility = View.GONE
                layoutBottomSheetBinding.relTimeHeader.visibility = View.VISIBLE
            } else if (contest?.isWinnerDeclared == 0 && diff < 0) {
                // Contest ended. Winner has to be declared.
                layoutBottomSheetBinding.tvTimerHeader.text = context?.getString(R.string.CONTEST_ENDED)
                val strokeColor = ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR),
                    50
                )
                val strokeWidth = context?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!
                val radius = context?.resources?.getDimension(R.dimen._8sdp)!!
                layoutBottomSheetBinding.relTimeHeader.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setStroke(strokeWidth, strokeColor)
                    setColor(Color.TRANSPARENT)
                }
                layoutBottomSheetBinding.tvWinnerHasToBeAnnounce.text =
                    context?.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
                layoutBottomSheetBinding.tvWinnerHasToBeAnnounce.textSize = 10f
                layoutBottomSheetBinding.tvWinnerHasToBeAnnounce.visibility = View.VISIBLE
                layoutBottomSheetBinding.trophyVector.visibility = View.VISIBLE
                layoutBottomSheetBinding.trophyVector.setImageResource(R.drawable.ic_clock)
                layoutBottomSheetBinding.llActiveHeader.visibility = View.GONE
                layoutBottomSheetBinding.relTimeHeader.visibility = View.VISIBLE
            } else {
                // Contest end timer.
                layoutBottomSheetBinding.tvTimerHeader.text = context?.getString(R.string.ENDS_IN)
                layoutBottomSheetBinding.llActiveHeader.visibility = View.VISIBLE
                layoutBottomSheetBinding.relTimeHeader.visibility = View.GONE
            }

            // The list is filled with days, hours and minutes together, so the three indexes are
            // there whenever it is non-empty.
            if (arrayList.isNotEmpty()) {
                NumberTextBinder.bind(arrayList[0], layoutBottomSheetBinding.daysText)
                NumberTextBinder.bind(arrayList[1], layoutBottomSheetBinding.hoursText)
                NumberTextBinder.bind(arrayList[2], layoutBottomSheetBinding.minutesText)
            }

        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Offsets from 0 to 1 run from collapsed to expanded; negative offsets, toward hidden,
            // leave overlay and notch as they are.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val validRange = 0.0..1.0
                if (slideOffset in validRange) {
                    layoutBottomSheetBinding.vwOverlayBottomSheet.alpha = slideOffset
                    // The notch shrinks as the sheet rises: at offset 0.5 it is half its full
                    // height, and at full expansion it is 0.
                    val currentHeight = maxNotchHeight * (1 - slideOffset)
                    val relNotch = layoutBottomSheetBinding.relNotch
                    val layoutParams = relNotch.layoutParams
                    layoutParams.height = currentHeight.toInt()
                    relNotch.layoutParams = layoutParams
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, i: Int) {
                // The background is dimmed in every state but expanded.
                when (i) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                    else -> bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully down closes the dialog rather than leaving a hidden
                // sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == i) dismiss()
            }
        })

        layoutBottomSheetBinding.btnViewWinners.setOnClickListener {
            navigator.navigateToWinners(contest)
        }

        return bottomSheet
    }


    /**
     * Sends one request for a page of 10 of the user's own entries at the current page; other
     * contest types send nothing.
     */
    fun requestMyEntries(contest: ContestListItem?) {
        // Entry contests list the user's own entries
        if (contest?.contestType.equals(ContestType.ENTRY.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contest?.id
            contestRequest.page = page
            contestRequest.limit = 10
            contestRequest.type = "MY"
            val payload = Payload(contestRequest)
            val requestEntity = Request(payload)
            viewModel.loadEntryContest(requestEntity)
        }
    }

    /**
     * Delivered on the main thread, so the adapter list and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestDeleteEvent(event: ContestDeleteEvent?) {
        val adapter = adapter ?: return


        val arrayList = adapter.items ?: return
        // Exactly one match is needed: no entry or several with the same id leaves the list
        // untouched.
        val removedItem = arrayList.singleOrNull { item -> item.id == event?.entryId } ?: return
        val removeAtIndex = arrayList.indexOf(removedItem)

        if (removeAtIndex != -1) {
            arrayList.removeAt(removeAtIndex)
            adapter.notifyItemRemoved(removeAtIndex)
            // Deleting the last entry hides the recent entries section.
            if (adapter.itemCount == 0) layoutBottomSheetBinding.llRecentEntries.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(event: ContestLikeEvent?) {
        val adapter = adapter ?: return


        val arrayList = adapter.items ?: return
        // Like the delete handler, this acts only when exactly one entry has the event's id.
        val removedItem = arrayList.singleOrNull { item -> item.id == event?.entryId } ?: return
        val removeAtIndex = arrayList.indexOf(removedItem)
        // The like state and count are set on the found item itself before it is put back.
        removedItem.liked = event?.isLiked
        removedItem.likes = event?.likeCount
        if (removeAtIndex != -1) {
            // The item is taken out and put back at the same index, so order is kept and only that
            // row is redrawn.
            arrayList.removeAt(removeAtIndex)
            arrayList.add(removeAtIndex, removedItem)
            adapter.notifyItemChanged(removeAtIndex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onResume, so events are still received between onPause and here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check keeps repeated onResume calls from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
