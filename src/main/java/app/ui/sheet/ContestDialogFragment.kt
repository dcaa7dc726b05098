/*
 * Shows one person's profile in a bottom sheet and lets the user bookmark, report or block that
 * person. onCreateView inflates the binding, onCreate reads the attendee id, and onViewCreated
 * then attaches observers to five fragment-scoped view models before it requests the speaker
 * detail. Bookmark taps and the report popup send requests that carry the same attendee id.
 * Dismissing the sheet, or a popup through OnDismissListener, reports an int and a back-side flag
 * to the DialogResultListener. The binding must exist before onViewCreated, bindProfile or
 * loadProfile run.
 */
package app.ui.sheet

import ui.event.ErrorHandler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import android.widget.PopupWindow
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import databinding.LayoutPeopleProfileBinding
import databinding.ReportOptionsBinding
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import adapters.SessionsAdapter
import app.listeners.ItemClickListener
import androidx.fragment.app.viewModels
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import com.torritra.models.block.user.BlockedUsers
import app.callbacks.ResponseHandler

open class ContestDialogFragment : HiltPeopleBottomSheetDialog(), View.OnClickListener {
    /**
     * Set in onCreateView, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: LayoutPeopleProfileBinding
    /**
     * toggleBookmark reads its isBookmark flag to choose between remove and add; while this is
     * null, a tap always adds.
     */
    @JvmField var peopleDetail: PeopleDetailResponse? = null
    @JvmField var navigateResponse: NavigateCallResponse? = null
    @JvmField var hybridEnabled = false
    /**
     * Filled from the "AttendeeId" argument and sent in the detail fetch, the bookmark requests
     * and the block request.
     */
    @JvmField var attendeeTargetId: String? = null
    @JvmField var itemClickListener: ItemClickListener? = null
    @JvmField var sessionsAdapter: SessionsAdapter? = null
    @JvmField var positionValue: Int? = null
    @JvmField var callback: Callback? = null
    @JvmField var peopleType: String? = null
    @JvmField var blockDialog: BlockUserDialog? = null
    @JvmField var dismissListener: android.content.DialogInterface.OnDismissListener? = null

    /** Hears a bookmark change of the person at a list position. */
    interface Callback {
        fun onBookmarkChanged(position: Int, isBookmarked: Boolean)
    }
    val speakerViewModel by viewModels<SpeakerViewModel>()
    val navigationViewModel by viewModels<NavigationCallViewModel>()
    val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    val blockedUsersViewModel by viewModels<BlockedUsersViewModel>()
    /**
     * Both start at 0 and are overwritten only by bindProfile.
     */
    var chatAccess = 0
    var meetingAccess = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read in onCreate, so it is set before onViewCreated uses it for the fetch.
        attendeeTargetId = arguments?.getString("AttendeeId")
    }

    /** Shows the person; the access results decide whether chat and meetings are offered. */
    fun bindProfile(detail: PeopleDetailResponse, chatAccess: Int, meetingAccess: Int) {
        this.chatAccess = chatAccess
        this.meetingAccess = meetingAccess
        val info = detail.userInfo
        // Null name parts are dropped: first name "X" with a null last name gives "X", and two
        // nulls give an empty title.
        layoutBottomSheetBinding.tvTitle.text = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ")
        // Only an explicit true shows the selected icon; a null userInfo or flag shows the plain
        // one.
        layoutBottomSheetBinding.bookmarkIcon.setImageResource(if (info?.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to 0 without arguments, and both bookmark observers receive this same position.
        val position = arguments?.getInt("position") ?: 0
        // The last argument tells the two sources apart: 1 for the navigation result and 0 for the
        // speaker detail.
        navigationViewModel.navigateResult.observe(viewLifecycleOwner, ProfileDataObserver(this, 1))
        speakerViewModel.speakerDetailResult.observe(viewLifecycleOwner, ProfileDataObserver(this, 0))
        speakerViewModel.speakerError.observe(viewLifecycleOwner, ErrorHandler.sessionErrors)
        // Both bookmark observers get false and the position; the last argument is 0 for remove
        // and 1 for add.
        removeBookmarkViewModel.exhibitorRemoveBookmarkResponse.observe(viewLifecycleOwner, BookmarkResultObserver(this, false, position, 0))
        addBookmarkViewModel.exhibitorBookmarkResponse.observe(viewLifecycleOwner, BookmarkResultObserver(this, false, position, 1))
        blockedUsersViewModel.blockResponse.observe(viewLifecycleOwner, ResponseHandler(this))
        layoutBottomSheetBinding.bookmarkIcon.setOnClickListener { toggleBookmark() }
        layoutBottomSheetBinding.ivReportOption.setOnClickListener { showReportOptions(it) }
        // The fetch is sent after every observer is attached; a missing id is sent as an empty
        // string.
        speakerViewModel.fetchSpeakerDetail(attendeeTargetId ?: "", Payload(), true)
    }

    /** Removes the shown person's bookmark when set, else adds it. */
    fun toggleBookmark() {
        // Both branches send the same request, tagged "ATTENDEE" with the target id.
        val request = Request(Payload(ExhibitorListRequest("ATTENDEE", attendeeTargetId)))
        if (peopleDetail?.userInfo?.isBookmark == true) removeBookmarkViewModel.removeBookmarks(true, request) else addBookmarkViewModel.loadBookmarks(true, request)
    }

    /** Blocks the shown person; the sheet then shows them as blocked. */
    fun blockUser() = blockedUsersViewModel.blockUser(BlockedUsers(attendeeTargetId))

    /** The report option's popup: report the person or block them. */
    fun showReportOptions(anchor: View) {
        // Inflated with no parent, so its size comes from the WRAP_CONTENT values given to the
        // PopupWindow.
        val popup: ReportOptionsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.report_options, null, false)
        // The last argument makes the popup focusable, so it takes key events such as back.
        val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each row gets the window and a code: 0 for the report row, 1 for the block row.
        popup.tvReport.setOnClickListener(PopupActionListener(window, this, 0))
        popup.tvBlock.setOnClickListener(PopupActionListener(window, this, 1))
        window.showAsDropDown(anchor)
    }

    /** Another attendee's profile: offer reporting them. */
    fun loadProfile(attendeeId: String?) {
        // The id is kept on the report icon's tag, and the icon is made visible.
        layoutBottomSheetBinding.ivReportOption.tag = attendeeId
        layoutBottomSheetBinding.ivReportOption.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_people_profile, container, false)
        return layoutBottomSheetBinding.root
    }

    interface DialogResultListener {
        fun onResult(response: Int, fromBackSide: Boolean)
    }

    /**
     * Hears both onSheetDismissed and onDismiss; while null, both calls are skipped.
     */
    @JvmField var listener: DialogResultListener? = null

    fun setResultListener(listener: DialogResultListener) {
        this.listener = listener
    }

    /** A popup of the sheet closed on [page]: the listener hears it as a result from the back side. */
    fun onSheetDismissed(page: String) {
        // A non-numeric page becomes 0: "3" gives 3, "abc" gives 0.
        listener?.onResult(page.toIntOrNull() ?: 0, true)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The outside dismiss listener runs first, then the result listener gets the position with
        // fromBackSide false.
        dismissListener?.onDismiss(dialog)
        listener?.onResult(arguments?.getInt("position") ?: 0, false)
    }

    companion object {
        const val TAG = "ContestDialogFragment"
        @JvmField val instance: ContestDialogFragment? = null
        @JvmField val INSTANCE = instance

        @JvmStatic
        fun newInstance(position: Int, cameFrom: String?, title: String?, attendeeId: String?) = ContestDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("cameFrom", cameFrom)
                putString("title", title)
                putString("AttendeeId", attendeeId)
            }
        }
    }

    /** Both blocked-user controls lead to the blocked users list, where users are unblocked. */
    override fun onClick(v: View?) {
        // The clicked view is ignored; requireContext throws if the fragment is detached.
        startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
    }

    /**
     * Calls the owner producer on each invoke and casts the result; an owner that is not a
     * ViewModelStoreOwner throws ClassCastException.
     */
    class ViewModelStoreProducer(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Returns the same fragment on every call.
     */
    class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * On each popup dismissal, prints a line to standard output and then passes the fixed page to
     * onSheetDismissed.
     */
    class OnDismissListener(
        private val instance: ContestDialogFragment,
        private val fixedPage: String
    ) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            println("OnDismiss - adpter")
            instance.onSheetDismissed(fixedPage)
        }
    }

    /**
     * Same behavior as ViewModelStoreProducer.
     */
    class ViewModelStoreProducer2(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Same behavior as FragmentProvider.
     */
    class FragmentProvider2(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Same behavior as ViewModelStoreProducer.
     */
    class ViewModelStoreProducer3(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Same behavior as FragmentProvider.
     */
    class FragmentProvider3(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Same behavior as ViewModelStoreProducer.
     */
    class ViewModelStoreProducer4(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Same behavior as FragmentProvider.
     */
    class FragmentProvider4(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Same behavior as ViewModelStoreProducer.
     */
    class ViewModelStoreProducer5(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Same behavior as FragmentProvider.
     */
    class FragmentProvider5(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }
}
