/*
 * Runs one of 29 click behaviours from a single View.OnClickListener class, picked by actionId.
 * Each public constructor fixes the actionId and stores a target and an argument. onClick casts
 * these back to the types that constructor took, then does that action's work: it starts
 * activities with intent extras, shows dialog fragments on the host FragmentActivity's
 * supportFragmentManager, updates adapter selection state and notifies the adapter, or logs
 * analytics events. Several branches disable the tapped row and post a runnable on the main
 * Looper, 200 or 500 ms later, that takes it as its argument. The chat-message branch also creates
 * the shared PreferenceStore if needed and reads USER_ROLE to choose which popup options to show.
 */
package com.google.android.exoplayer2.ui

import adapters.AgendaAdapter
import adapters.AttendeesAdapter
import adapters.CalendarOptionAdapter
import adapters.ChatOptionClickListener
import adapters.ChatOptionRefClickListener
import adapters.CommentProfileCallback
import app.sessions.CommentsAdapter
import adapters.FeedsAdapter
import adapters.GalleryImagesAdapter
import adapters.GroupChatAdapter
import adapters.PeopleProfileCallback
import adapters.QuestionsAdapter
import adapters.RoomsAdapter
import app.sessions.SelectionAdapter
import adapters.SessionSpeakersAdapter
import adapters.SessionSponsorsAdapter
import adapters.SpeakerProfileCallback
import adapters.SpeakerViewAdapter
import adapters.SpeakersAdapter
import adapters.SponsorBannerAdapter
import adapters.TagsAdapter
import adapters.TimeSlotAdapter
import adapters.UpcomingSessionAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.BottomBarOrRowEnabler
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import baseactivities.BaseSessionActivity
import boothdialogs.BoothDialog
import brochureadapters.BrochureAdapter
import chatlisteners.PinClickListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FileFormatEnum
import com.torritra.enumeration.NoteType
import com.torritra.models.GalleryPicture
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.sponsorAd.SponsorAdSelect
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.models.survey.Answer
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.virtualBooth.LiveChatRequest
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import config.AppConfig
import contactadapters.ContactAttendeesAdapter
import contestadapters.ContestListAdapter
import contestadapters.DashboardContestAdapter
import contestadapters.QuizContestAdapter
import contestadapters.QuizProfileCallback
import contestadapters.ReportTagsAdapter
import app.contest.ResponseContestAdapter
import contestadapters.ResponseProfileCallback
import contestfragments.ContestsFragment
import contest.PostContestFragment
import databinding.ActivitySurveyQuestionBinding
import databinding.ProductListFragment as PopupChatOptionsBinding
import dialogs.AttendeeProfileDialog
import dialogs.CalendarDialog
import dialogs.NotesDialog
import dialogs.RoomDetailsDialog
import dialogs.SessionDetailDialog
import dialogs.SpeakerProfileDialog
import fragments.ChatsFragment
import fragments.ReceptionFragment
import fragments.WhatsHappeningFragment
import helpers.ActivityHelper
import kotlin.jvm.internal.Ref
import listadapters.ClickableListAdapter
import observers.ErrorObserver
import observers.ResponseObserver
import org.json.JSONObject
import surveyadapters.SurveyOptionsAdapter
import analytics.AnalyticsEventBuilder
import utils.FileUtils
import app.ui3.PreferenceStore
import utils.XAppExtensionsUtil
import java.util.HashMap
import java.util.Locale

/**
 * Click listener shared by several screens; [actionId] selects which behaviour runs.
 */
class RowClickListener private constructor(val actionId: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    /**
     * Each public constructor pairs one action id with the two objects its branch needs. The
     * primary constructor is private, so these constructors are the only way to build a listener.
     * Together they cover the ids 1 through 29, one constructor per id, so every listener has an
     * id that onClick handles.
     */
    constructor(target: BrochureAdapter, argument: BrochureAdapter.ViewHolder) : this(27, target, argument)

    constructor(target: GalleryPicture, argument: GalleryImagesAdapter) : this(8, target, argument)

    constructor(target: Attendees, argument: AttendeesAdapter) : this(15, target, argument)

    constructor(target: ContestListItem, argument: DashboardContestAdapter) : this(24, target, argument)

    constructor(target: QuizContestItem, argument: QuizContestAdapter) : this(25, target, argument)

    /**
     * The target is nullable here, and branch 1 reaches it only through safe calls. A null item
     * therefore takes the same path as an empty field value.
     */
    constructor(target: UserProfileFieldsItem?, argument: OnBoardingActivity) : this(1, target, argument)

    constructor(target: SurveyQuestionsListItem, argument: SurveyQuestionActivity) : this(4, target, argument)

    constructor(target: SessionDetailActivity, argument: PopupWindow) : this(2, target, argument)

    constructor(target: SurveyQuestionActivity, argument: AlertDialog) : this(3, target, argument)

    constructor(target: SurveyOptionsAdapter, argument: SurveyOptionsAdapter.ViewHolder) : this(28, target, argument)

    constructor(target: ContactAttendeesAdapter, argument: ContactAttendeesAdapter.UserViewHolder) : this(29, target, argument)

    /**
     * Branch 7 casts this holder to FeedsAdapter.FeedViewHolder, so the caller must pass that
     * subtype even though the parameter type is wider.
     */
    constructor(target: FeedsAdapter, argument: RecyclerView.ViewHolder) : this(7, target, argument)

    constructor(target: SessionSpeakersAdapter, argument: SessionSpeakersAdapter.ViewHolder) : this(17, target, argument)

    constructor(target: SessionSponsorsAdapter, argument: SessionSponsorsAdapter.ViewHolder) : this(18, target, argument)

    constructor(target: SponsorBannerAdapter.ViewHolder, argument: SponsorAdsMain) : this(19, target, argument)

    constructor(target: TimeSlotAdapter, argument: TimeSlotAdapter.ViewHolder) : this(10, target, argument)

    constructor(target: QuestionsAdapter.ViewHolder, argument: QuestionsAdapter) : this(14, target, argument)

    /**
     * Unlike most pairs, the argument here is the CommentsItem itself, taken when the listener is
     * built. The clicked comment is therefore fixed at bind time and is not looked up by position.
     */
    constructor(target: CommentsAdapter, argument: CommentsItem) : this(5, target, argument)

    constructor(target: SpeakersAdapter, argument: SpeakersAdapter.ViewHolder) : this(11, target, argument)

    constructor(target: CalendarOptionAdapter, argument: CalendarOptionAdapter.ViewHolder) : this(20, target, argument)

    constructor(target: TagsAdapter, argument: TagsAdapter.ViewHolder) : this(12, target, argument)

    constructor(target: SelectionAdapter, argument: SelectionAdapter.ViewHolder) : this(6, target, argument)

    constructor(target: RoomsAdapter.ViewHolder, argument: RoomsAdapter) : this(13, target, argument)

    constructor(target: GroupChatAdapter, argument: GroupChatAdapter.MessageViewHolder) : this(9, target, argument)

    constructor(target: AgendaAdapter, argument: AgendaAdapter.ViewHolder) : this(16, target, argument)

    /**
     * Branch 21 casts this holder to ClickableListAdapter.ItemViewHolder.
     */
    constructor(target: ClickableListAdapter, argument: RecyclerView.ViewHolder) : this(21, target, argument)

    constructor(target: ResponseContestAdapter, argument: ResponseContestItem) : this(22, target, argument)

    constructor(target: ContestListAdapter, argument: ContestListItem) : this(23, target, argument)

    constructor(target: ReportTagsAdapter, argument: Tags) : this(26, target, argument)

    /**
     * The clicked view v is never read. Every branch works only from target and argument. Some
     * branches read layoutPosition or adapterPosition at click time, so they see the row's current
     * position rather than its position when the listener was bound.
     */
    override fun onClick(v: View?) {
        // Every branch uses unchecked as casts, so a target or argument of another type throws
        // ClassCastException. The constructor signatures are what keep each id paired with the
        // right types.
        when (actionId) {

            1 -> {
                val item = target as UserProfileFieldsItem?
                val activity = argument as OnBoardingActivity
                // isNullOrEmpty on item?.fieldValue is true for a null item, a null value and an
                // empty value alike. All three fall through to the invalid-URL toast.
                if (!item?.fieldValue.isNullOrEmpty()) {
                    // Uri.encode escapes the field value so it can sit as the url query parameter
                    // of the Google Drive embedded viewer. The opened page is the viewer, which
                    // loads the document from that URL.
                    val openUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(item?.fieldValue)}"
                    XAppExtensionsUtil.openWebUrl(activity, openUrl)
                } else {
                    val invalid = activity.getString(R.string.INVALID_WEBSITE_URL)
                    // The toast is shown only when the localized INVALID_WEBSITE_URL string is not
                    // empty.
                    if (invalid.isNotEmpty()) {
                        Toast.makeText(activity, invalid, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Asks the session chat view model to unpin the activity's pinned message. Whether or
            // not a request was sent, the popup is dismissed at the end.
            2 -> {
                val activity = target as SessionDetailActivity
                val popupWindow = argument as PopupWindow
                var msgId = ""
                // With no pinned message, no request is built and the branch only dismisses the
                // popup.
                if (activity.pinnedMessage != null) {
                    if (activity.pinnedMessage!!.id != null) {
                        // msgId stays empty when the pinned message has no id, and the UNPIN
                        // request is still sent with that empty id.
                        msgId = activity.pinnedMessage!!.id ?: ""
                    }
                    var grpId = 0

                    // A null or empty chatGroupId gives module id 0. Otherwise the string is
                    // parsed with toInt, which throws NumberFormatException for text that is not a
                    // whole number, for example "12a".
                    grpId = if (activity.chatGroupId != null && activity.chatGroupId!!.isNotEmpty()) {
                        activity.chatGroupId!!.toInt()
                    } else {
                        0
                    }
                    // The request carries the group id as moduleId, type SESSION, the message id
                    // and action UNPIN. It is wrapped first in Payload and then in Request, the
                    // shape performAction receives.
                    val liveChatRequest = LiveChatRequest()
                    liveChatRequest.moduleId = grpId
                    liveChatRequest.type = "SESSION"
                    liveChatRequest.messageId = msgId
                    liveChatRequest.action = "UNPIN"
                    val payload = Payload(liveChatRequest)
                    val request = Request(payload)
                    // The view model is fetched once for the performAction call, but the observers
                    // below fetch it again through groupChatViewModel().
                    val viewModel: GroupChatViewModel = activity.groupChatViewModel()
                    ActivityHelper.prepare(activity)
                    // The 3 passed to performAction is the same code given to ResponseObserver
                    // below; ErrorObserver is given 4.
                    viewModel.performAction(request, 3)
                    // Both observers are registered with the activity as lifecycle owner, right
                    // after the request is started.
                    activity.groupChatViewModel().responseData.observe(activity, ResponseObserver(activity, 3))
                    activity.groupChatViewModel().errorData.observe(activity, ErrorObserver(activity, 4))
                }
                popupWindow.dismiss()
            }
            // Clears the checked state of every option in the survey's options view, then
            // dismisses the dialog and finishes the activity, in that order.
            3 -> {
                val activity = target as SurveyQuestionActivity
                val dialog = argument as AlertDialog
                val surveyFragment = activity.binding
                for (mOption in surveyFragment.optionsView.options) {
                    mOption.state().checked = false
                }
                dialog.dismiss()
                activity.finish()
            }
            // The branch acts only when answerDetails holds an Answer instance. A null
            // answerDetails or any other answer type makes the click do nothing, with no toast.
            4 -> {
                val item = target as SurveyQuestionsListItem
                val activity = argument as SurveyQuestionActivity
                if (item.answerDetails?.answer is Answer) {
                    if (!(item.answerDetails?.answer as Answer).location.isNullOrEmpty()) {
                        // The answer's location is URL-encoded into the same embedded Drive viewer
                        // address that branch 1 uses, then opened as a web URL.
                        val openUrl =
                            "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode((item.answerDetails?.answer as Answer).location)}"
                        XAppExtensionsUtil.openWebUrl(activity, openUrl)
                    } else {
                        val invalid = activity.getString(R.string.INVALID_WEBSITE_URL)
                        if (invalid.isNotEmpty()) {
                            Toast.makeText(activity, invalid, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // Opens the attendee profile dialog for the author of the comment captured in
            // argument.
            5 -> {
                val comment = target as CommentsAdapter
                val item = argument as CommentsItem
                // If user or its id is null, toString on the null value gives the four-letter text
                // "null", and that text is passed on as the attendee id.
                val selectedCommentAttendeeId = item.user?.id.toString()
                val bundle = Bundle()
                bundle.putString("AttendeeId", selectedCommentAttendeeId)
                // The dialog is built with 0, the AttendeesAdapter simple name, an empty string
                // and the attendee id, as in branch 22.
                val dialog = AttendeeProfileDialog.newInstance(
                    0,
                    AttendeesAdapter::class.java.simpleName,
                    "",
                    selectedCommentAttendeeId
                )
                // CommentProfileCallback is set as the dialog's listener before the dialog is
                // shown.
                dialog.listener = CommentProfileCallback()
                // comment.context must be a FragmentActivity. The !! throws NullPointerException
                // if the cast yields null, and the cast throws if the context is some other type.
                dialog.show(
                    (comment.context as FragmentActivity?)!!.supportFragmentManager,
                    AttendeeProfileDialog.TAG
                )
            }
            // Passes holder.binding.label to the adapter's onItemSelected callback, then calls
            // notifyDataSetChanged so every row rebinds against the adapter's state after the
            // callback has run.
            6 -> {
                val target = target as SelectionAdapter
                val holder = argument as SelectionAdapter.ViewHolder
                target.onItemSelected.invoke(holder.binding.label)
                target.notifyDataSetChanged()
            }
            // Opens FeedDetailActivity for the feed at the holder's current layoutPosition,
            // passing that feeds entry as the FeedsItem extra and 4 as the type extra.
            7 -> {
                val feeds = target as FeedsAdapter
                val holder = argument as RecyclerView.ViewHolder
                val intent = Intent(
                    feeds.context,
                    FeedDetailActivity::class.java
                )
                // layoutPosition is read at click time, so the feed sent is whatever entry sits at
                // that index of feeds at that moment.
                intent.putExtra(
                    "FeedsItem",
                    feeds.feeds[(holder as FeedsAdapter.FeedViewHolder).layoutPosition]
                )
                intent.putExtra("type", 4)
                feeds.context.startActivity(intent)
            }
            // Turns the chosen gallery picture into a path and hands it to the screen hosting the
            // gallery, either to add as feed media or as a contest file.
            8 -> {
                val picture = target as GalleryPicture
                val galleryImages = argument as GalleryImagesAdapter
                var path = picture.path
                // A path starting with content: is a content URI. FileUtils.getPath resolves it
                // against the adapter's context, and toString turns the result into the path
                // string used below. Other paths are passed on unchanged.
                if (path.startsWith("content:")) {
                    path = FileUtils.getPath(
                        galleryImages.context,
                        Uri.parse(picture.path)
                    ).toString()
                }
                // Only FeedCreateActivity and ContestNavigationActivity contexts are handled. For
                // any other context the resolved path is dropped and the click has no effect.
                if (galleryImages.context is FeedCreateActivity) {
                    (galleryImages.context as FeedCreateActivity).addMedia(path)
                } else if (galleryImages.context is ContestNavigationActivity) {
                    // The pager's current fragment is cast to PostContestFragment, so this path
                    // needs that page to be the one showing. The !! throws if the context cast
                    // yields null.
                    val contestActivity = galleryImages.context as ContestNavigationActivity?
                    val fragment = contestActivity!!.pagerAdapter?.currentFragment()
                    (fragment as PostContestFragment).onFileSelected(path)
                }
            }
            // Shows an options popup under the message's options icon. The delete-only,
            // pin-restricted and full variants are chosen from the fragment's flags and the stored
            // user role.
            9 -> {
                val holder = target as GroupChatAdapter
                val viewHolder = argument as GroupChatAdapter.MessageViewHolder
                // The message is read at the row's current layoutPosition. A null message, or a
                // null or empty action, means no popup is shown.
                val groupChatModel = holder.messages[viewHolder.layoutPosition]
                if (groupChatModel != null) {
                    val action = groupChatModel.action
                    if (action != null && action.isNotEmpty()) {
                        // The keyboard is hidden first, using the window token of the options
                        // icon, so it does not sit over the popup that is about to appear.
                        val edtText = viewHolder.binding.imgOptions
                        val imm = edtText.context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(edtText.windowToken, 0)
                        val edtTextParent = viewHolder.binding.imgOptions
                        // In delete-only mode the popup offers just delete.
                        // ChatOptionClickListener gets code 0 for the container background and 1
                        // for the delete row.
                        if (holder.fragment?.deleteOnlyMode == true) {
                            val inflater = PopupChatOptionsBinding.inflate(
                                holder.fragment!!.layoutInflater
                            )
                            // The popup wraps its content in both directions, takes focus (last
                            // argument true), and is anchored below the options icon by
                            // showAsDropDown.
                            val popupWindow = PopupWindow(
                                inflater.root,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                true
                            )
                            popupWindow.showAsDropDown(edtTextParent)
                            inflater.txtDelete.text =
                                holder.context.resources.getString(R.string.DELETE)
                            inflater.imgDelete.visibility = View.VISIBLE
                            inflater.imgDelete.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    holder.context,
                                    R.drawable.ic_delete_product
                                )
                            )
                            inflater.frameContainer.setOnClickListener(
                                ChatOptionClickListener(holder, viewHolder, popupWindow, 0)
                            )
                            inflater.layoutDelete.setOnClickListener(
                                ChatOptionClickListener(holder, viewHolder, popupWindow, 1)
                            )
                        } else {
                            // When there is no fragment, or the fragment disallows pinning, the
                            // stored role decides. Non-admins get the delete-only popup and the
                            // method returns. Admins fall through to the full popup below.
                            val chatFragment = holder.fragment
                            if (chatFragment == null || !chatFragment.canPinMessages) {
                                // Lazily set up the shared preferences holder to read the user's role
                                val prefsContext = holder.appContext
                                // The prefs file name is built from app_name and
                                // Store.eventType. The second role check below builds the same
                                // name, so both checks read one file.
                                if (PreferenceStore.instance == null) {
                                    // PreferenceStore.instance is a shared singleton. This block
                                    // creates it only when it is still null and gives it its
                                    // SharedPreferences, so later clicks and other readers reuse
                                    // the same object.
                                    PreferenceStore.instance = PreferenceStore()
                                    val preferenceUtil = PreferenceStore.instance
                                    if (preferenceUtil != null) {
                                        val appName = prefsContext.getString(io.agora.rtc.R.string.app_name)
                                        preferenceUtil.preferences = prefsContext.getSharedPreferences(
                                            "TORRITRA_APP_" + appName + "_" + Store.eventType,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                }
                                // USER_ROLE defaults to an empty string, so a missing role counts
                                // as non-admin and gets the reduced popup.
                                if (PreferenceStore.instance?.getString("USER_ROLE", "") != "ADMIN") {
                                    // With no fragment the binding is null, every later call on it
                                    // is skipped through ?., and the popup is built with a null
                                    // content view.
                                    val inflater = holder.fragment?.let {
                                        PopupChatOptionsBinding.inflate(it.layoutInflater)
                                    }
                                    // The popup is stored in a Ref.ObjectRef, and
                                    // ChatOptionRefClickListener receives that reference rather
                                    // than the PopupWindow itself.
                                    val popupWindowRef = Ref.ObjectRef<PopupWindow>()
                                    val popupWindow = PopupWindow(
                                        inflater?.root,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        true
                                    )
                                    popupWindowRef.element = popupWindow
                                    popupWindow.showAsDropDown(edtTextParent)
                                    inflater?.txtDelete?.text =
                                        holder.context.resources.getString(R.string.DELETE)
                                    inflater?.imgDelete?.visibility = View.VISIBLE
                                    inflater?.imgDelete?.setImageDrawable(
                                        AppCompatResources.getDrawable(
                                            holder.context,
                                            R.drawable.ic_delete_product
                                        )
                                    )
                                    // The codes match the delete-only popup above: 0 for the
                                    // container and 1 for delete, here handled by the Ref-based
                                    // listener.
                                    inflater?.frameContainer?.setOnClickListener(
                                        ChatOptionRefClickListener(holder, viewHolder, popupWindowRef, 0)
                                    )
                                    inflater?.layoutDelete?.setOnClickListener(
                                        ChatOptionRefClickListener(holder, viewHolder, popupWindowRef, 1)
                                    )
                                    // Returning here keeps the full popup below from also being
                                    // built and shown for the same tap.
                                    return
                                }
                            }
                            // Reached when the fragment allows pinning or the stored role is
                            // ADMIN.
                            val inflater = holder.fragment?.let {
                                PopupChatOptionsBinding.inflate(it.layoutInflater)
                            }
                            val popupWindow = PopupWindow(
                                inflater?.root,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                true
                            )
                            popupWindow.showAsDropDown(edtTextParent)
                            // The pin label depends on action. Each comparison upper-cases the
                            // localized PIN or UNPIN string with Locale.ROOT, so the action must
                            // match that upper-case form exactly. An action equal to upper-cased
                            // UNPIN gets the UNPIN label; any other action, including an unknown
                            // one, gets PIN.
                            if (action.isNotEmpty()) {
                                if (action == holder.context.resources.getString(R.string.PIN)
                                        .uppercase(Locale.ROOT)
                                ) {
                                    inflater?.txtPin?.text =
                                        holder.context.resources.getString(R.string.PIN)
                                } else if (action == holder.context.resources.getString(R.string.UNPIN)
                                        .uppercase(Locale.ROOT)
                                ) {
                                    inflater?.txtPin?.text =
                                        holder.context.resources.getString(R.string.UNPIN)
                                } else {
                                    inflater?.txtPin?.text =
                                        holder.context.resources.getString(R.string.PIN)
                                }
                            }
                            inflater?.imgPin?.visibility = View.VISIBLE
                            inflater?.imgPin?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    holder.context,
                                    R.drawable.ic_pinned_msg_indicator
                                )
                            )
                            inflater?.imgDelete?.visibility = View.VISIBLE
                            inflater?.imgDelete?.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    holder.context,
                                    R.drawable.ic_delete_product
                                )
                            )
                            // The pin row is visible when the fragment allows pinning. Otherwise
                            // it repeats the same lazy PreferenceStore setup and role check as
                            // above, showing the row only for ADMIN.
                            val pinLayout = inflater?.layoutPin
                            if (pinLayout != null) {
                                val pinFragment = holder.fragment
                                val pinVisibility: Int
                                if (pinFragment == null || !pinFragment.canPinMessages) {
                                    // Only admins may pin when the fragment does not allow it
                                    val prefsContext = holder.appContext
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        val preferenceUtil = PreferenceStore.instance
                                        if (preferenceUtil != null) {
                                            val appName = prefsContext.getString(io.agora.rtc.R.string.app_name)
                                            preferenceUtil.preferences = prefsContext.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.eventType,
                                                Context.MODE_PRIVATE
                                            )
                                        }
                                    }
                                    // As in the first check, an absent USER_ROLE reads as empty
                                    // and gives GONE.
                                    pinVisibility = if (PreferenceStore.instance?.getString("USER_ROLE", "") != "ADMIN") {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                } else {
                                    pinVisibility = View.VISIBLE
                                }
                                pinLayout.visibility = pinVisibility
                            }
                            // PinClickListener receives the raw action string together with the
                            // holder, adapter and popup.
                            inflater?.layoutPin?.setOnClickListener(
                                PinClickListener(viewHolder, holder, action, popupWindow)
                            )
                            // Delete in the full popup passes code 2 to ChatOptionClickListener,
                            // while the two reduced popups pass 1 for delete.
                            inflater?.layoutDelete?.setOnClickListener(
                                ChatOptionClickListener(holder, viewHolder, popupWindow, 2)
                            )
                        }
                    }
                }
            }
            // Keeps at most one slot selected. It clears the previous slot, marks the tapped one,
            // reports it to slotListener and redraws all rows. For example, moving from slot 2 to
            // slot 5 sets timeSlots[2].isSelected false and timeSlots[5].isSelected true, and
            // selectedPosition becomes 5.
            10 -> {
                val timeSlotAdapter = target as TimeSlotAdapter
                val holder = argument as TimeSlotAdapter.ViewHolder
                // A selectedPosition of -1 means nothing was selected before, so there is no entry
                // to clear.
                if (timeSlotAdapter.selectedPosition != -1) {
                    timeSlotAdapter.timeSlots[timeSlotAdapter.selectedPosition].isSelected = false
                }
                // The new index is the holder's layoutPosition at click time, and that value
                // indexes timeSlots directly.
                timeSlotAdapter.selectedPosition = holder.layoutPosition
                timeSlotAdapter.timeSlots[timeSlotAdapter.selectedPosition].isSelected = true
                val slotListener = timeSlotAdapter.slotListener
                if (slotListener != null) {
                    // The listener receives the slot's meetingOpenSlotsDate, asserted non-null
                    // with !!, and its shouldHaveTimeSlot flag. No listener means only the
                    // selection changes.
                    slotListener.onSlotSelected(
                        timeSlotAdapter.timeSlots[timeSlotAdapter.selectedPosition].meetingOpenSlotsDate!!,
                        timeSlotAdapter.timeSlots[timeSlotAdapter.selectedPosition].shouldHaveTimeSlot
                    )
                }
                // notifyDataSetChanged rebinds every row, so both the old and the new slot redraw
                // with their updated isSelected values.
                timeSlotAdapter.notifyDataSetChanged()
            }
            // Logs a view-people-profile event, then opens a dialog chosen by cameFrom. From
            // AgendaAdapter it opens the session detail dialog. From UpcomingSessionAdapter it
            // opens nothing. From any other source it opens the speaker profile dialog.
            11 -> {
                val holder = target as SpeakersAdapter
                val viewHolder = argument as SpeakersAdapter.ViewHolder
                // cameFrom also picks the list that is read. AgendaAdapter uses
                // sessionSpeakers.id, UpcomingSessionAdapter uses upcomingSpeakers.id, and any
                // other source uses speakers.speakerId. A null entry or field becomes the text
                // "null".
                val speakerId: String = if (holder.cameFrom == AgendaAdapter::class.java.simpleName) {
                    holder.sessionSpeakers[viewHolder.adapterPosition]?.id.toString()
                } else if (holder.cameFrom == UpcomingSessionAdapter::class.java.simpleName) {
                    holder.upcomingSpeakers[viewHolder.adapterPosition]?.id.toString()
                } else {
                    holder.speakers[viewHolder.adapterPosition]?.speakerId.toString()
                }

                val speakerName: String = if (holder.cameFrom == AgendaAdapter::class.java.simpleName) {
                    holder.sessionSpeakers[viewHolder.adapterPosition]?.name.toString()
                } else if (holder.cameFrom == UpcomingSessionAdapter::class.java.simpleName) {
                    holder.upcomingSpeakers[viewHolder.adapterPosition]?.name.toString()
                } else {
                    holder.speakers[viewHolder.adapterPosition]?.name.toString()
                }
                // sdkObj stays empty. The event properties travel in jsonObject: recipient
                // attendee id, attendee name and the fixed source people.
                val sdkObj = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("recipient attendee id", speakerId)
                jsonObject.put("attendee name", speakerName)
                jsonObject.put("source", "people")
                AnalyticsEventBuilder(11)
                    .logEvent(
                        holder.context,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "view people profile",
                        SpeakersAdapter::class.java.simpleName,
                        sdkObj,
                        jsonObject
                    )
                // The nested check makes only the AgendaAdapter source open SessionDetailDialog.
                // For the UpcomingSessionAdapter source the event is logged but nothing else
                // happens.
                if (holder.cameFrom == AgendaAdapter::class.java.simpleName || holder.cameFrom == UpcomingSessionAdapter::class.java.simpleName) {
                    if (holder.cameFrom != UpcomingSessionAdapter::class.java.simpleName) {
                        // The dialog is built from the adapter-wide agendaId and agendaItem, not
                        // from the tapped speaker.
                        val popUpSponsorProfileDialog = SessionDetailDialog.newInstance(
                            holder.agendaId,
                            holder.agendaItem,
                            holder.cameFrom
                        )

                        popUpSponsorProfileDialog.show(
                            (holder.context as FragmentActivity?)!!.supportFragmentManager,
                            SessionDetailDialog.TAG
                        )
                        // itemView is disabled before the delayed BottomBarOrRowEnabler post, so further taps do
                        // not reach onClick while it stays disabled.
                        viewHolder.itemView.isEnabled = false
                        // BottomBarOrRowEnabler receives the view holder and runs 200 ms later on
                        // the main thread.
                        Handler(Looper.getMainLooper()).postDelayed(
                            BottomBarOrRowEnabler(viewHolder),
                            200
                        )
                    }
                } else {
                    // The speaker profile dialog gets the speaker id, the source name and the
                    // row's adapterPosition. PeopleProfileCallback is built with the adapter.
                    val popUpDialog = SpeakerProfileDialog.newInstance(
                        speakerId, holder.cameFrom,
                        viewHolder.adapterPosition
                    )
                    popUpDialog.listener = PeopleProfileCallback(
                        holder
                    )
                    popUpDialog.show(
                        (holder.context as FragmentActivity?)!!.supportFragmentManager,
                        SpeakerProfileDialog.TAG
                    )
                    // In this path the row stays disabled until CommentExitOrRowEnabler runs 500
                    // ms later, not 200 ms.
                    viewHolder.itemView.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        androidx.emoji2.text.CommentExitOrRowEnabler(viewHolder),
                        500
                    )
                }
            }
            // Appends an empty editable tag row, with at most 10 tags. With 9 tags a tenth is
            // added at index 9; with 10 or more the click does nothing.
            12 -> {
                val holder = target as TagsAdapter
                val viewHolder = argument as TagsAdapter.ViewHolder
                if (holder.tags.size < 10) {
                    // Focus is cleared from the current tag input before the new row is added.
                    viewHolder.binding.tagInput.editTextView?.clearFocus()
                    // The new Tags has an empty title and fixed flags. notifyItemInserted at size
                    // - 1 points at the row just appended to the end.
                    holder.tags.add(Tags("", false, null, null, null, null, false, true))
                    holder.notifyItemInserted(holder.tags.size - 1)
                }
            }
            // Disables the room layout, opens the room details dialog, and posts RowEnabler with
            // the view holder 200 ms later.
            13 -> {
                val viewHolder = target as RoomsAdapter.ViewHolder
                val holder = argument as RoomsAdapter
                viewHolder.binding!!.layoutRoom.isEnabled = false
                // Rooms listed from BoothDialog are identified by roomId, and all others by id. A
                // null id reaches the dialog as an empty string.
                val publicRoomId: String? = if (holder.cameFrom == BoothDialog::class.java.simpleName) {
                    holder.rooms[viewHolder.layoutPosition]?.roomId
                } else {
                    holder.rooms[viewHolder.layoutPosition]?.id
                }
                // The room entry and its id are both read at the holder's layoutPosition at click
                // time.
                val popUpRoomDialog = RoomDetailsDialog.newInstance(holder.rooms[viewHolder.layoutPosition], publicRoomId ?: "")

                popUpRoomDialog.show(
                    (holder.context as FragmentActivity?)!!.supportFragmentManager,
                    RoomDetailsDialog.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.core.widget.RowEnabler(viewHolder),
                    200
                )
            }
            // Puts the question row back into answer mode. Input and submit are shown, the result
            // is hidden, the submit label is reset, and the answer field becomes focusable again
            // and is cleared.
            14 -> {
                val viewHolder = target as QuestionsAdapter.ViewHolder
                val adapter = argument as QuestionsAdapter
                viewHolder.binding?.layoutInput?.visibility = View.VISIBLE
                viewHolder.binding?.layoutResult?.visibility = View.GONE
                viewHolder.binding?.layoutSubmit?.visibility = View.VISIBLE
                viewHolder.binding?.txtSubmit?.text = adapter.context.resources.getString(R.string.SUBMIT)
                viewHolder.binding?.edtAnswer?.isFocusable = true
                viewHolder.binding?.edtAnswer?.isFocusableInTouchMode = true
                viewHolder.binding?.edtAnswer?.text?.clear()
            }
            // Opens NewChatActivity for the attendee captured at bind time. The extras mark the
            // start as coming from chat messages, with an empty CHAT_ID.
            15 -> {
                val attendees = target as Attendees
                val adapter = argument as AttendeesAdapter
                // Null name parts are inserted by the string template as the text "null". For
                // example, a first name with a null last name ends in " null".
                val name = "${attendees.firstName} ${attendees.lastName}"
                var userId: String? = ""
                // From ChatsFragment the chat target is the attendee's userId; from any other
                // source it is the attendee's id.
                if (adapter.cameFrom == ChatsFragment::class.java.simpleName) {
                    userId = attendees.userId
                } else {
                    userId = attendees.id
                }
                // CONVERSATION_CHAT_ID is always the attendee's id, whichever source set
                // TARGET_ID.
                val chatId = attendees.id
                val intent = Intent(
                    adapter.context,
                    NewChatActivity::class.java
                )
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("CONVERSATION_CHAT_ID", chatId)
                intent.putExtra("TARGET_ID", userId)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)
            }
            // Opens the session detail dialog for the tapped agenda entry, read at
            // adapterPosition.
            16 -> {
                val holder = target as AgendaAdapter
                val viewHolder = argument as AgendaAdapter.ViewHolder
                // The entry must be non-null and an AgendaItemItem, and its agendaId must be
                // non-null. Each !! or cast throws otherwise.
                val agendaId: Int = (holder.agendaItems[viewHolder.adapterPosition]!! as AgendaItemItem).agendaId!!
                val popupCall = SessionDetailDialog.newInstance(
                    agendaId,
                    holder.agendaItems[viewHolder.adapterPosition]!! as AgendaItemItem,
                    holder.cameFrom
                )

                popupCall.show(
                    (holder.context as FragmentActivity?)!!.supportFragmentManager,
                    SessionDetailDialog.TAG
                )
            }
            // Picks a speaker id and opens the speaker profile dialog. Only the
            // SessionDetailDialog source logs a view-speaker-profile event.
            17 -> {
                val holder = target as SessionSpeakersAdapter
                val viewHolder = argument as SessionSpeakersAdapter.ViewHolder
                // From SessionDetailDialog the id comes from speakers at layoutPosition and may
                // stay null. Any other source reads speakerDetails, and toString turns a null id
                // into the text "null".
                val speakerId: String? = if (holder.cameFrom == SessionDetailDialog::class.java.simpleName) {
                    val sessionId = holder.speakers[viewHolder.layoutPosition]?.id
                    val sdkObj = Bundle()
                    val jsonObject = JSONObject()
                    // The analytics source comes from sourceScreen: reception, whats happening or
                    // speaker view for the three named screens, and session for anything else.
                    if (holder.sourceScreen == ReceptionFragment::class.java.simpleName) {
                        jsonObject.put("source", "reception")
                    } else if (holder.sourceScreen == WhatsHappeningFragment::class.java.simpleName) {
                        jsonObject.put("source", "whats happening")
                    } else if (holder.sourceScreen == SpeakerViewAdapter::class.java.simpleName) {
                        jsonObject.put("source", "speaker view")
                    } else {
                        jsonObject.put("source", "session")
                    }

                    jsonObject.put("session id", sessionId)
                    jsonObject.put("session name", holder.speakers[viewHolder.layoutPosition]?.name)
                    AnalyticsEventBuilder(11)
                        .logEvent(
                            holder.context,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "view speaker profile",
                            SessionSpeakersAdapter::class.java.simpleName,
                            sdkObj,
                            jsonObject
                        )
                    sessionId
                } else {
                    val speakerId = holder.speakerDetails[viewHolder.layoutPosition]?.id
                    speakerId.toString()
                }
                // The dialog is always told it came from SessionSpeakersAdapter, whatever cameFrom
                // was.
                val popUpDialog = SpeakerProfileDialog.newInstance(
                    speakerId, SessionSpeakersAdapter::class.java.simpleName,
                    viewHolder.layoutPosition
                )
                popUpDialog.listener = SpeakerProfileCallback()
                popUpDialog.show(
                    (holder.context as FragmentActivity?)!!.supportFragmentManager,
                    SpeakerProfileDialog.TAG
                )
                // The row stays disabled until RowEnabler runs 200 ms later.
                viewHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.core.widget.RowEnabler(viewHolder),
                    200
                )
            }
            // Logs a view-sponsor event, then opens the booth dialog for the tapped row's
            // exhibitor.
            18 -> {
                val holder = target as SessionSponsorsAdapter
                val viewHolder = argument as SessionSponsorsAdapter.ViewHolder
                // sponsorId and sponsorName come from the adapter, not from the tapped row, so
                // every row logs the same sponsor values.
                var sponsorId = holder.sponsorId

                val sdkObj = Bundle()
                val jsonObject = JSONObject()
                // The source mapping is the same as in branch 17.
                if (holder.sourceScreen == ReceptionFragment::class.java.simpleName) {
                    jsonObject.put("source", "reception")
                } else if (holder.sourceScreen == WhatsHappeningFragment::class.java.simpleName) {
                    jsonObject.put("source", "whats happening")
                } else if (holder.sourceScreen == SpeakerViewAdapter::class.java.simpleName) {
                    jsonObject.put("source", "speaker view")
                } else {
                    jsonObject.put("source", "session")
                }

                jsonObject.put("sponsor id", sponsorId)
                jsonObject.put("sponsor name", holder.sponsorName)
                AnalyticsEventBuilder(11)
                    .logEvent(
                        holder.context,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "view sponsor",
                        SessionSponsorsAdapter::class.java.simpleName,
                        sdkObj,
                        jsonObject
                    )
                val exhibitorId: Int?
                var popUpCall: androidx.fragment.app.DialogFragment? = null
                // From SessionDetailDialog the exhibitor comes from exhibitors; otherwise it comes
                // from exhibitorDetails. Both are read at layoutPosition.
                if (holder.cameFrom == SessionDetailDialog::class.java.simpleName) {
                    exhibitorId = holder.exhibitors[viewHolder.layoutPosition]?.exhibitorId
                    // exhibitorId!! throws NullPointerException when the entry or its exhibitorId
                    // is null, before any dialog is shown.
                    popUpCall = BoothDialog.newInstance(exhibitorId!!, "")
                } else {
                    exhibitorId = holder.exhibitorDetails[viewHolder.layoutPosition]?.exhibitorId
                    popUpCall = BoothDialog.newInstance(exhibitorId!!, "")
                }
                popUpCall.show(
                    (holder.context as FragmentActivity?)!!.supportFragmentManager,
                    BoothDialog.TAG
                )

                // The row is disabled until CommentExitOrRowEnabler runs 200 ms later.
                viewHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.emoji2.text.CommentExitOrRowEnabler(viewHolder),
                    200
                )
            }
            // Handles a sponsor banner tap. It reports the click once per section and ad, then
            // follows the ad's call to action: open a URL or show a booth dialog.
            19 -> {
                val holder = target as SponsorBannerAdapter.ViewHolder
                val sponsorBannerData = argument as SponsorAdsMain
                // layoutBanner is disabled first, so repeat taps are ignored while it stays
                // disabled. BottomBarOrRowEnabler(holder) is posted 500 ms later.
                holder.binding!!.layoutBanner.isEnabled = false
                var isSponsorBannerClicked = false
                val sessionDetailActivity: Activity? =
                    holder.`this$0`.activity
                // Reporting and deduplication happen only when the host activity is a
                // BaseSessionActivity. Elsewhere the call to action still runs.
                if (sessionDetailActivity is BaseSessionActivity) {
                    // Report a banner click only once per section and ad
                    if (sessionDetailActivity.sponsorAdSelections.isNotEmpty()) {
                        for (i in sessionDetailActivity.sponsorAdSelections.indices) {
                            // A recorded selection matches when its sectionId and id equal the
                            // banner's eventSectionId and id as strings and its isClick flag is
                            // true.
                            if (sessionDetailActivity.sponsorAdSelections[i].sectionId == sponsorBannerData.eventSectionId.toString() && sessionDetailActivity.sponsorAdSelections[i].id == sponsorBannerData.id.toString() && sessionDetailActivity.sponsorAdSelections[i].isClick
                            ) {
                                isSponsorBannerClicked = true
                                break
                            }
                        }
                    }
                    if (!isSponsorBannerClicked) {
                        // The reported bundle holds the section id, the activity's current session
                        // id, the ad id and a status of "1".
                        val sdkObj = Bundle()
                        sdkObj.putString("event_section_id", sponsorBannerData.eventSectionId)
                        sdkObj.putString("session_id", sessionDetailActivity.currentSessionId())
                        sdkObj.putString("sponsor_ad_id", sponsorBannerData.id.toString())
                        sdkObj.putString("status", "1")
                        analytics.AnalyticsEventBuilder(6)
                            .L(holder.`this$0`.activity, sdkObj)

                        // Records this section and ad in sponsorAdSelections, the list that the
                        // loop above searches on later taps.
                        sessionDetailActivity.sponsorAdSelections.add(SponsorAdSelect(sponsorBannerData.eventSectionId.toString(), sponsorBannerData.id.toString(), false, true))
                    }
                }
                // The call to action is read from this$0.sponsorAds at the holder's
                // layoutPosition, not from sponsorBannerData.
                if (holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionType == "URL") {
                    val uri = Uri.parse(holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionUrl)
                    val webUrl = if (!holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionUrl!!.startsWith("http://") && !holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionUrl!!.startsWith(
                            "https://"
                        )
                    ) {
                        Uri.parse("http://" + holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionUrl)
                    } else {
                        uri
                    }
                    // The chosen Uri is turned into a string, parsed again, and sent as an
                    // ACTION_VIEW intent through this$0.context.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(webUrl.toString()))
                    holder.`this$0`.context.startActivity(intent)
                } else {
                    // Any call-to-action type other than URL or BOOTH opens nothing, but the
                    // banner is still re-enabled below.
                    if (holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionType == "BOOTH") {

                        // callToActionBooth must be present and numeric. The !! throws on null,
                        // and toInt throws on other text.
                        val popupCall = BoothDialog.newInstance(
                            holder.`this$0`.sponsorAds[holder.layoutPosition]?.callToActionBooth!!.toInt(), ""
                        )

                        popupCall.show(
                            (holder.`this$0`.activity as FragmentActivity?)!!.supportFragmentManager,
                            BoothDialog.TAG
                        )
                    }
                }

                // Whatever path was taken, BottomBarOrRowEnabler receives the holder 500 ms after
                // the banner was disabled.
                Handler(Looper.getMainLooper()).postDelayed(
                    BottomBarOrRowEnabler(holder),
                    500
                )
            }
            // Opens CalendarDialog with a camefrom argument naming CalendarOptionAdapter, then
            // disables the calendar layout until CommentExitOrRowEnabler runs 200 ms later.
            20 -> {
                val holder = target as CalendarOptionAdapter
                val viewHolder = argument as CalendarOptionAdapter.ViewHolder
                val comeFromBundle = Bundle()
                comeFromBundle.putString("camefrom", CalendarOptionAdapter::class.java.simpleName)
                val popUpCalendarDialog = CalendarDialog()
                popUpCalendarDialog.arguments = comeFromBundle
                popUpCalendarDialog.show(
                    (holder.getActivityContext() as FragmentActivity?)!!.supportFragmentManager, CalendarDialog.TAG
                )
                viewHolder.binding!!.layoutCalendar.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.emoji2.text.CommentExitOrRowEnabler(viewHolder),
                    200
                )
            }
            // Passes the row's current layoutPosition to the adapter's onItemClick callback; all
            // handling happens in that callback.
            21 -> {
                val holder = target as ClickableListAdapter
                val viewHolder = argument as ClickableListAdapter.ItemViewHolder
                holder.onItemClick.invoke(viewHolder.layoutPosition)
            }
            // Opens the attendee profile for the author of the captured contest response, with
            // ResponseProfileCallback as its callback.
            22 -> {
                val itemView = target as ResponseContestAdapter
                val holder = argument as ResponseContestItem
                // A null user or id becomes the text "null" through toString, as in branch 5.
                val attendeeId: String? = holder.user?.id.toString()

                Bundle().putString("AttendeeId", attendeeId)
                val dialog = AttendeeProfileDialog.newInstance(
                    0,
                    AttendeesAdapter::class.java.simpleName,
                    "",
                    attendeeId
                )
                dialog.setCallback(ResponseProfileCallback())
                dialog.show(
                    (itemView.context as FragmentActivity?)!!.supportFragmentManager,
                    AttendeeProfileDialog.TAG
                )
            }
            // Logs a view-contest event, then opens ContestNavigationActivity with the selected
            // contest type and the contest item as extras.
            23 -> {
                val holder = target as ContestListAdapter
                val contest = argument as ContestListItem
                val sdkObj = Bundle()
                val jsonObject = JSONObject()

                // The status property follows host.selectedContestType: UPCOMING gives upcoming,
                // ONGOING gives live and ENDED gives ended. Any other value leaves status unset.
                if (holder.host.selectedContestType == ContestStatus.UPCOMING.toString()) {
                    jsonObject.put("status", "upcoming")
                } else if (holder.host.selectedContestType == ContestStatus.ONGOING.toString()) {
                    jsonObject.put("status", "live")
                } else if (holder.host.selectedContestType == ContestStatus.ENDED.toString()) {
                    jsonObject.put("status", "ended")
                }
                jsonObject.put("contest id", contest.id)
                jsonObject.put("contest name", contest.contestName)

                if (contest.contestType != null) {
                    // contestType ENTRY maps to entry, QUIZ to quiz and RESPONSE to topic. A null
                    // or other type adds no contest type property.
                    when (contest.contestType) {
                        "ENTRY" -> {
                            jsonObject.put("contest type", "entry")
                        }
                        "QUIZ" -> {
                            jsonObject.put("contest type", "quiz")
                        }
                        "RESPONSE" -> {
                            jsonObject.put("contest type", "topic")
                        }
                    }
                }
                AnalyticsEventBuilder(11)
                    .logEvent(
                        holder.activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "view contest",
                        ContestsFragment::class.java.simpleName,
                        sdkObj,
                        jsonObject
                    )

                val intent = Intent(
                    holder.context,
                    ContestNavigationActivity::class.java
                )
                intent.putExtra("SelectedContestType", holder.host.selectedContestType)
                intent.putExtra("ContestDataItem", contest)
                holder.context.startActivity(intent)
            }
            // Opens ContestNavigationActivity for a dashboard contest. Its status is worked out
            // from the end time instead of being taken from a host.
            24 -> {
                val contest = target as ContestListItem
                val holder = argument as DashboardContestAdapter
                // The status is ONGOING when endMili is later than the current time, otherwise
                // ENDED. For example, an end time one minute ahead gives ONGOING. UPCOMING is
                // never chosen here, and endMili!! throws if it is null.
                val contestType = if (contest.endMili!!.toLong() > System.currentTimeMillis()) {
                    ContestStatus.ONGOING.toString()
                } else {
                    ContestStatus.ENDED.toString()
                }
                val intent = Intent(
                    holder.context,
                    ContestNavigationActivity::class.java
                )
                intent.putExtra("SelectedContestType", contestType)
                intent.putExtra(
                    "ContestDataItem", contest
                )
                holder.context.startActivity(intent)
            }
            // Opens the quiz entrant's attendee profile only when the user id is non-null; a null
            // id makes the click do nothing.
            25 -> {
                val contestItem = target as QuizContestItem
                val holder = argument as QuizContestAdapter
                val attendeeId: String? = contestItem.user.id
                if (attendeeId != null) {
                    Bundle().putString("AttendeeId", attendeeId)
                    val dialog = AttendeeProfileDialog.newInstance(
                        0,
                        QuizContestAdapter::class.java.simpleName,
                        "",
                        attendeeId
                    )
                    dialog.setCallback(QuizProfileCallback())
                    dialog.show(holder.activity.supportFragmentManager, AttendeeProfileDialog.TAG)
                }
            }
            // Single-selection tag picking. All selected flags are cleared, the tapped tag is
            // marked and every row is redrawn. The callback then receives the chosen title.
            26 -> {
                val controlView = target as ReportTagsAdapter
                var tagModel = argument as Tags
                for (i in controlView.tags.indices) {
                    if (controlView.tags[i].isSelected) {
                        controlView.tags[i].isSelected = false
                    }
                }
                tagModel.isSelected = true
                controlView.notifyDataSetChanged()
                // When the tapped title equals the REPORT_USER_OTHER_OPTION string, the callback
                // receives the OTHERS string instead of the title.
                if (controlView.context.resources.getString(R.string.REPORT_USER_OTHER_OPTION) == tagModel.title) {
                    controlView.onTagSelected.invoke(controlView.context.resources.getString(R.string.OTHERS))
                } else {
                    controlView.onTagSelected.invoke(tagModel.title)
                }
            }
            // Builds the brochure's download URL under the base URL and event id, then opens it.
            // PDFs are wrapped in the embedded Drive viewer.
            27 -> {
                val holderInstance = target as BrochureAdapter
                val holder = argument as RecyclerView.ViewHolder
                // The builder given to FilenameAppender.appendFilename ends in Store.baseUrl + "brochure/" +
                // AppConfig.eventId + "/". With folderId 42, the prefix ends in brochure/42/.
                if (holder.adapterPosition < 0 || holder.adapterPosition >= holderInstance.brochures.size) {
                    // A position outside brochures, such as RecyclerView's -1 for a holder no
                    // longer bound, stops the click before any list access.
                    return
                }
                // FilenameAppender.appendFilename receives the brochure at adapterPosition
                // together with the prefix builder, and returns the full download URL.
                val downloadUrl = FilenameAppender.appendFilename(
                    holderInstance.brochures[holder.adapterPosition],
                    StringBuilder().append(Store.baseUrl).append("brochure/").append(AppConfig.eventId).append('/')
                )
                var openUrl = downloadUrl
                if (holderInstance.brochures.size > holder.adapterPosition) {
                    // Only brochures whose format equals the PDF enum name go through the viewer.
                    // Other formats open the raw download URL.
                    if (holderInstance.brochures[holder.adapterPosition].format == FileFormatEnum.PDF.toString()) {
                        openUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(downloadUrl)}"
                    }
                }
                // The final URL is written to standard output before it is opened.
                println("File Path => $openUrl")
                XAppExtensionsUtil.openWebUrl(holderInstance.context, openUrl)
            }
            // Selects a survey option. The adapter stores the position, the question is flagged
            // for saving, and the answer is stored 1-based: tapping the third row, layoutPosition
            // 2, saves answer 3.
            28 -> {
                val holderViewAnswer = target as SurveyOptionsAdapter
                val holder = argument as SurveyOptionsAdapter.ViewHolder
                holderViewAnswer.selectedPosition = holder.layoutPosition

                holderViewAnswer.questionItem.setSaveSurvey(true)

                holderViewAnswer.answerItem.setAnswer(holder.layoutPosition + 1)

                // notifyDataSetChanged redraws every option so the new selectedPosition is
                // reflected across the list.
                holderViewAnswer.notifyDataSetChanged()
            }
            else -> {
                // Only the ContactAttendeesAdapter constructor produces id 29, and every other id
                // has its own branch, so only those listeners reach here. It opens NotesDialog
                // with an ATTENDEE note type for the user at adapterPosition.
                val contactAttendeesAdapter = target as ContactAttendeesAdapter
                val contactHolder = argument as ContactAttendeesAdapter.UserViewHolder

                val note = NotesDialog.newInstance(
                    contactAttendeesAdapter.attendees[contactHolder.adapterPosition].userId,
                    NoteType.ATTENDEE.toString()
                )

                // The adapter's context must be a FragmentActivity; the !! throws if the cast
                // yields null.
                note.show(
                    (contactAttendeesAdapter.context as FragmentActivity?)!!.supportFragmentManager,
                    NotesDialog.TAG
                )
            }
        }
    }
}
