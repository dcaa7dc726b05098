/*
 * Lists the people who liked a feed or comment in a bottom sheet whose peek height is two thirds
 * of the screen. newInstance stores the feed id and comment flag in the arguments, and onCreate
 * restores them. onCreateDialog builds the dialog, binding, list and sheet behavior, then picks
 * one of three loaders. Each loader sends a paged request of 10, subscribes an Rx chain that emits
 * Loading first and then a mapped result or fallback, and registers a LiveData observer once,
 * guarded by isLoadingStarted. onDestroyView clears both view models' disposables.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ag.ContestLikesConsumer
import theme.ThemeColors
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.dispatch.ResponseDispatcher
import app.dispatch.ResponseObserver
import dg.FeedLikesConsumer
import app.callbacks.ResponseHandler
import databinding.FragmentLikesBinding
import app.mapping.ContestRepository
import app.mapping.ErrorHandlers
import app.mapping.FeedRepository
import app.mapping.ResponseMappers
import app.sessions.ItemListAdapter
import kotlin.jvm.internal.Intrinsics as ContextUtils
import app.dispatch3.ContestErrorFunctions
import app.dispatch3.ContestLikesFunctions
import app.dispatch3.ContestResponseFunctions
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LikesBottomSheet : InjectedSheetBaseI() {

    /**
     * Set only from the arguments in onCreateDialog; when isComment is true it picks comment likes
     * over contest feed likes.
     */
    var isFromResponseContest: Boolean = false

    /**
     * Read and written through isMoreAvailable.
     */
    var hasMore: Boolean = false
    var isRefreshing: Boolean = false
    lateinit var navigateResponse: NavigateCallResponse

    val feedViewModel: FeedViewModel by viewModels()
    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    /**
     * Set in onCreateDialog; getSheetDialog, getBottomSheetDialog and bottomSheetDialog all return
     * it and throw before then.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: FragmentLikesBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Holds the full screen height in pixels once onCreateDialog has run.
     */
    var bottomSheetHeight: Int = 0

    companion object {
        @JvmField
        val TAG: String = LikesBottomSheet::class.java.simpleName

        /** The Java callers' form: a feed's likes, with the sheet type the feed screen keeps. */
        @JvmStatic
        fun newInstance(feedId: String?, isComment: Boolean, type: String): LikesBottomSheet {
            val fragment = LikesBottomSheet()
            // A null feed id becomes an empty string.
            fragment.feedId = feedId ?: ""
            fragment.isComment = isComment
            // navigateResponse is not set here, so navigateCallResponse returns null for sheets
            // made this way.
            fragment.arguments = Bundle().apply { putString("feedId", fragment.feedId); putBoolean("isComment", isComment) }
            return fragment
        }

        fun newInstance(
            feedId: String,
            isComment: Boolean,
            navigateResponse: NavigateCallResponse
        ): LikesBottomSheet {
            val args = Bundle()
            val fragment = LikesBottomSheet()
            // The feed id and comment flag are also kept in the args bundle so a recreated sheet keeps them.
            args.putString("feedId", feedId)
            args.putBoolean("isComment", isComment)
            fragment.feedId = feedId
            fragment.isComment = isComment
            fragment.navigateResponse = navigateResponse
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The first load call registers the observer; later calls only subscribe a new request.
     */
    var isLoadingStarted = false
    lateinit var likedByItems: ArrayList<LikedByItem>
    lateinit var layoutManager: LinearLayoutManager
    @JvmField
    var adapter: ItemListAdapter? = null
    val disposables = CompositeDisposable()

    /**
     * Sent with each request, as currentPage for feeds and as page for comments.
     */
    var currentPage = 0
    var isLoading = false
    var canLoadMore = true
    var visibleItemCount = 0
    var totalItemCount = 0
    var firstVisibleItem = 0
    var previousTotal = 0
    var isComment: Boolean = false

    var feedId: String = ""
    var totalPages = 0
    var likesList: ArrayList<LikedByItem>? = null
    /**
     * likesAdapter, items and isMoreAvailable are plain aliases for adapter, likesList and
     * hasMore.
     */
    var likesAdapter: ItemListAdapter?
        get() = adapter
        set(value) { adapter = value }
    var items: ArrayList<LikedByItem>?
        get() = likesList
        set(value) { likesList = value }
    val bottomSheetDialog: BottomSheetDialog @JvmName("bottomSheetDialog") get() = bottomSheet
    /**
     * Returns null instead of throwing when navigateResponse was never set.
     */
    val navigateCallResponse get() = if (::navigateResponse.isInitialized) navigateResponse else null
    var isMoreAvailable: Boolean
        get() = hasMore
        set(value) { hasMore = value }

    fun getSheetDialog() = bottomSheet

    fun getBottomSheetDialog() = bottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key keeps the field's current value; a null string becomes an empty one.
            if (containsKey("feedId")) feedId = getString("feedId") ?: ""
            if (containsKey("isComment")) isComment = getBoolean("isComment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Casting the base dialog throws ClassCastException if it is not a BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_likes, null, false
        )
        // This must come before BottomSheetBehavior.from, which reads root.parent; with no content
        // set, that parent is null and the cast fails.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        layoutManager = LinearLayoutManager(requireActivity())
        val sheetContext = requireContext()
        layoutBottomSheetBinding.rvLikes.apply {
            // Inside apply, a bare layoutManager would name the RecyclerView's property, so this@
            // is needed to reach the sheet's field.
            layoutManager = this@LikesBottomSheet.layoutManager
            addItemDecoration(
                DividerItemDecoration(
                    sheetContext,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The divider color is looked up through the theme by the PRIMARY_FONT_COLOR
                    // string key.
                    setDrawable(
                        ColorDrawable(
                            ThemeColors.getColor(
                                sheetContext, sheetContext.getString(
                                    R.string.PRIMARY_FONT_COLOR
                                )
                            )
                        )
                    )
                }
            )

            addOnScrollListener(RoomFilterApplyListener(this@LikesBottomSheet))

        }

        // After setContentView, the root's parent is the sheet container that the behavior
        // manages.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        val bottomSheetHeader = layoutBottomSheetBinding.relNotch

        val layoutParams = bottomSheetHeader.getLayoutParams() as ViewGroup.LayoutParams
        layoutParams.height = getResources().getDimension(R.dimen._10dp).toInt()
        bottomSheetHeader.layoutParams = layoutParams

        // System resources give the full display height in pixels, not this window's height.
        bottomSheetHeight = Resources.getSystem().displayMetrics.heightPixels

        bottomSheetBehavior.apply {
            // The peek is height minus a third of it, by integer division: 2400 px gives 1600, and
            // 2000 px gives 1334.
            setPeekHeight(bottomSheetHeight - Resources.getSystem().displayMetrics.heightPixels / 3)
            // The sheet opens collapsed at that peek height.
            setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        layoutBottomSheetBinding.rvLikes.setDemoLayoutReference(R.layout.shimar_likes_row_item)

        // newInstance puts no such key into the arguments, so this flag is only set when a caller adds
        // the key itself. Otherwise it stays false.
        arguments?.let {
            if (it.containsKey("isFromResponseContest")) {
                isFromResponseContest = it.getBoolean("isFromResponseContest")
            }
        }

        // Comment plus contest response goes to loadCommentLikes, comment alone to loadFeedLikes,
        // and anything else to loadFeedLikesPage.
        if (isComment) {
            if (isFromResponseContest) {
                loadCommentLikes()
            } else {
                loadFeedLikes()
            }
        } else {
            loadFeedLikesPage()
        }

        return bottomSheet
    }

    fun loadFeedLikesPage() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = feedId
        feedRequest.currentPage = currentPage
        // Each page asks for 10 likes.
        feedRequest.limit = 10

        val payload = Payload(feedRequest)
        val request = Request(payload)

        val viewModel = feedViewModel
        // requireContext throws IllegalStateException when the sheet is detached, before any
        // request is sent.
        ContextUtils.checkNotNull(requireContext())
        // Errors become a fallback item through onErrorReturn, so the subscriber never sees an
        // error; Loading comes first, the request runs on the io scheduler and results arrive on
        // the main thread.
        viewModel.disposables.add(
            viewModel.repository.api.getLikes(request).toObservable()
                .map(ResponseMappers.feedLikes)
                .onErrorReturn(ErrorHandlers.feedLikes)
                .startWith(FeedRepository.LikesState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLikesConsumer(viewModel, 1))
        )
        if (!isLoadingStarted) {
            isLoadingStarted = true
            // The observer is tied to this sheet's lifecycle, not to the activity's.
            feedViewModel.feedLikes.observe(
                this,
                ResponseDispatcher(
                    this
                )
            )
        }

    }

    /**
     * Builds the same request as loadFeedLikesPage but sends it through the contest view model's
     * getFeedLikes.
     */
    fun loadFeedLikes() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = feedId
        feedRequest.currentPage = currentPage
        feedRequest.limit = 10

        val payload = Payload(feedRequest)
        val request = Request(payload)

        val viewModel = contestOptionsViewModel
        val likes = viewModel.repository.api.getFeedLikes(request).toObservable()
        // The map and error-return operators are built directly here, with the same effect as map
        // followed by onErrorReturn.
        viewModel.disposables.add(
            io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                io.reactivex.internal.operators.observable.ObservableMap(likes, ContestLikesFunctions.feedLikesMapper),
                ContestErrorFunctions.feedLikesFallback
            ).startWith(ContestRepository.LikesState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestLikesConsumer(viewModel, 0))
        )
        if (!isLoadingStarted) {
            isLoadingStarted = true
            // With the activity as owner, this observer stays attached until the activity is
            // destroyed, past this sheet's lifetime.
            contestOptionsViewModel.feedLikes.observe(
                requireActivity(),
                ResponseHandler(
                    this
                )
            )
        }

    }

    fun loadCommentLikes() {
        val feedRequest = FeedRequest()
        // Here the feed id is sent as the comment id, and the page number goes in page rather than
        // currentPage.
        feedRequest.commentId = feedId
        feedRequest.page = currentPage
        feedRequest.limit = 10

        val payload = Payload(feedRequest)
        val request = Request(payload)

        val viewModel = contestOptionsViewModel
        val likes = viewModel.repository.api.getCommentLikes(request).toObservable()
        viewModel.disposables.add(
            io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                io.reactivex.internal.operators.observable.ObservableMap(likes, ContestResponseFunctions.commentLikesMapper),
                ContestLikesFunctions.commentLikesFallback
            ).startWith(ContestRepository.LikesState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestLikesConsumer(viewModel, 1))
        )
        if (!isLoadingStarted) {
            isLoadingStarted = true
            contestOptionsViewModel.feedLikes.observe(
                requireActivity(),
                ResponseObserver(
                    this
                )
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops requests still in flight when the view goes; unlike dispose, clear leaves
        // both containers able to take new subscriptions.
        feedViewModel.disposables.clear()
        contestOptionsViewModel.disposables.clear()
    }
}
