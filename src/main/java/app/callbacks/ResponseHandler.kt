/*
 * Dispatches each value that a LiveData observer receives to one of thirty screens: activities,
 * bottom sheets, dialogs and fragments. Each constructor stores its screen as `target` together
 * with a fixed integer code. `onChanged` switches on that code, casts `target` back to the
 * screen's type and `obj` to the payload that branch expects: a list, `CommonResponse`,
 * `CommonArrayResponse`, `Error`, `Long` or any value. It then updates the screen's paging fields,
 * adapters and views. The caller must observe a stream whose payload type matches the chosen
 * constructor. Paging screens must have `currentPage` set before the response arrives, because
 * branches use it to choose between replacing and appending. Codes 5 and 16 share the lazily
 * created `PreferenceStore.instance` singleton.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ui.JsonObjectFactory
import com.google.android.exoplayer2.ui.JsonIntHolderFactory
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.usermeeting.BusySlotsItem
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.ListItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import app.sessions.FeedAdapter
import app.sessions.ItemListAdapter
import adapters.LeaderboardPointsAdapter
import adapters.LoungeTablesAdapter
import databinding.ActivityGeneralSurveyBinding
import databinding.ActivityMessageListBinding as MessageListBinding
import calls.NavigateCallDialog
import chat.ChatItemClickCallback
import chat.ChatItemLongClickCallback
import chat.ChatItemMenuCallback
import chat.ChatItemReplyCallback
import main.ui.BaseActivity
import app.dispatch.ErrorMessageExtractor
import app.dispatch.SuccessDataExtractor
import contest.ContestItemAdapter
import app.callbacks2.ContestDetailFragment
import events.MessageEvent
import extensions.show
import listeners.GeneralSurveyAction
import localization.LocaleHelper
import login.SingleDeviceLoginCallback
import messaging.ChatAdapter
import app.ui.LeaderboardListFragment
import rooms.LoungeFragment
import app.ui.PollFragment
import app.ui.QnAFragment
import rooms.QnaItemCallback
import rooms.QnaRefreshCallback
import rooms.SessionFragment
import app.ui.listeners.ViewActionRunner
import config.AppConfig as AppSession
import app.profile.LanguageTimezoneFragment
import app.ui.sheet.CommentEditDialog
import app.ui.sheet.ContestDialogFragment
import app.ui.sheet.ContestInfoBottomSheet
import app.ui.sheet.FeedFragment
import sheets.FeedbackSheet
import app.ui.sheet.LanguageSelectionDialog
import app.ui.sheet.LikesBottomSheet
import app.ui.sheet.MeetingSlotsFragment
import app.ui.sheet.NotesBottomSheet
import sheets.PeopleDetailBottomSheet
import sheets.ReportPostDialog
import app.ui.sheet.ReportUserDialog
import sheets.RoomDetailBottomSheet
import sheets.SingleDeviceLoginDialog
import adapters.SurveyAdapter
import theme.ThemeColors
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/*
 * Live-data observer that routes server responses and errors to the screen it was created for.
 * Each constructor fixes [type], which selects the handling branch in [onChanged].
 */
class ResponseHandler : Observer<Any?> {
    /**
     * Code chosen by the constructor and never changed afterwards, so the cast of `target` in
     * `onChanged` always matches the screen that was passed in. Codes 0 to 28 each have their own
     * branch. Code 29, set for `SessionFragment`, has none and is handled by the `else` branch.
     */
    val type: Int
    /**
     * Holds the screen as `Any` with a strong reference, so the screen stays reachable for as long
     * as this observer is registered; every branch casts it back to its concrete type.
     */
    val target: Any

    /**
     * Overloads are picked at compile time from the argument's static type. The codes are not
     * assigned in declaration order, so a new screen needs a code unused by all thirty
     * constructors and a matching branch in `onChanged`.
     */
    constructor(target: BlockedUsersActivity) {
        type = 0
        this.target = target
    }

    constructor(target: MessageListActivity) {
        type = 1
        this.target = target
    }

    constructor(target: EventListActivity) {
        type = 2
        this.target = target
    }

    constructor(target: ChangePasswordActivity) {
        type = 3
        this.target = target
    }

    constructor(target: LeadearboardPointsRewardActivity) {
        type = 4
        this.target = target
    }

    constructor(target: LoginWithCodeActivity) {
        type = 5
        this.target = target
    }

    constructor(target: ProfileActivity) {
        type = 6
        this.target = target
    }

    constructor(target: ProfileSectionsActivity) {
        type = 7
        this.target = target
    }

    constructor(target: ScanLeadActivity) {
        type = 8
        this.target = target
    }

    constructor(target: SplashScreenActivity) {
        type = 9
        this.target = target
    }

    constructor(target: GeneralSurveyActivity) {
        type = 10
        this.target = target
    }

    constructor(target: NotesBottomSheet) {
        type = 11
        this.target = target
    }

    constructor(target: ContestDialogFragment) {
        type = 14
        this.target = target
    }

    constructor(target: LikesBottomSheet) {
        type = 17
        this.target = target
    }

    constructor(target: MeetingSlotsFragment) {
        type = 22
        this.target = target
    }

    constructor(target: FeedbackSheet) {
        type = 18
        this.target = target
    }

    constructor(target: ReportUserDialog) {
        type = 12
        this.target = target
    }

    constructor(target: FeedFragment) {
        type = 23
        this.target = target
    }

    constructor(target: PeopleDetailBottomSheet) {
        type = 19
        this.target = target
    }

    constructor(target: CommentEditDialog) {
        type = 15
        this.target = target
    }

    constructor(target: ReportPostDialog) {
        type = 20
        this.target = target
    }

    constructor(target: RoomDetailBottomSheet) {
        type = 21
        this.target = target
    }

    constructor(target: ContestInfoBottomSheet) {
        type = 13
        this.target = target
    }

    constructor(target: LanguageSelectionDialog) {
        type = 16
        this.target = target
    }

    constructor(target: NavigateCallDialog) {
        type = 24
        this.target = target
    }

    constructor(target: LeaderboardListFragment) {
        type = 25
        this.target = target
    }

    /**
     * No branch in `onChanged` matches 29, so this screen's values fall through to the `else`
     * branch, which expects an `Error?`.
     */
    constructor(target: SessionFragment) {
        type = 29
        this.target = target
    }

    constructor(target: LoungeFragment) {
        type = 26
        this.target = target
    }

    constructor(target: PollFragment) {
        type = 27
        this.target = target
    }

    constructor(target: QnAFragment) {
        type = 28
        this.target = target
    }

    /**
     * LiveData calls this on the main thread for each new value. Branches that cast `obj` to a
     * non-nullable type throw on null or on a payload of another type. Only the branches for codes
     * 0, 6 to 9, 12, 14, 18, 23, 25 and 27 and the `else` branch accept null.
     */
    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val host = target as BlockedUsersActivity
                // A null list and an empty list both take the `else` path and hide the list, so
                // "no data" and "no response body" look the same on screen.
                val users = obj as List<BlockedUsers>?
                if ((users?.size ?: 0) > 0) {
                    host.setListVisible(true)
                    // The existing adapter's items are cleared and refilled in place rather than
                    // replaced by a new adapter. For example, three users make the list visible
                    // and leave exactly those three items. If the adapter is still null, the list
                    // is shown but nothing is filled.
                    host.adapter?.apply {
                        items?.clear()
                        users?.also { items?.addAll(it) }
                        notifyDataSetChanged()
                    }
                } else {
                    host.setListVisible(false)
                }
            }

            1 -> {
                val host = target as MessageListActivity
                obj as ChatUserResponse

                // `totalPages` is recorded only when present and non-zero. This screen pages from
                // zero, so the shimmer placeholder is removed only on the first page.
                if (obj.totalPages != null && obj.totalPages?.toInt() != 0) {
                    host.totalPages = obj.totalPages!!

                    if (host.currentPage == 0) (host.getViewBinding() as MessageListBinding).rvChats.hideShimmerAdapter()
                }

                //The first page starts a fresh list
                if (host.currentPage == 0) {
                    host.userChats.clear()
                }

                //Add the fetched chats to the list
                host.userChats.addAll(obj.userChatList!!)

                // The adapter is built once, on the first response, from the host's `userChats`
                // list and four callbacks that each wrap the host. Every later response only
                // triggers `notifyDataSetChanged`.
                if (host.chatAdapter == null) {
                    host.chatAdapter = ChatAdapter(
                        host,
                        host.userChats,
                        ChatItemClickCallback(host),
                        ChatItemLongClickCallback(host),
                        ChatItemMenuCallback(host),
                        ChatItemReplyCallback(host)
                    )

                    (host.getViewBinding() as MessageListBinding).rvChats.setAdapter(host.chatAdapter)
                } else host.chatAdapter?.notifyDataSetChanged()

                (host.getViewBinding() as MessageListBinding).tvChatCount.text = host.resources.getString(
                    R.string.DIRECT_MESSAGES, AppUtils.formatCount(
                        host.userChats.size
                    )
                )

                //Determines how the UI will look
                if (host.userChats.isNotEmpty()) {
                    (host.getViewBinding() as MessageListBinding).rvChats.setVisibility(View.VISIBLE)
                    (host.getViewBinding() as MessageListBinding).tvChatCount.setVisibility(View.GONE)
                    (host.getViewBinding() as MessageListBinding).layoutNoData.setVisibility(View.GONE)
                } else {
                    (host.getViewBinding() as MessageListBinding).layoutNoData.setVisibility(View.VISIBLE)
                    (host.getViewBinding() as MessageListBinding).rvChats.setVisibility(View.GONE)
                    (host.getViewBinding() as MessageListBinding).tvChatCount.setVisibility(View.GONE)
                }
            }

            2 -> {
                val host = target as EventListActivity
                obj as CommonResponse<*>

                // Only a success body with non-null data is handled; an error body or missing data
                // leaves the screen and its loading flags untouched.
                obj.success?.also {
                    val response = it.data as EventListResponse?
                    if (response != null) {

                        // Clears the loading flag and the pull-to-refresh spinner before any list
                        // work, so both reset even when the adapters are still null. This screen
                        // pages from one, so page 1 removes the shimmer on both lists.
                        host.isLoading = false

                        host.binding.swipeRefreshLayout.isRefreshing = false
                        if (host.currentPage == 1) {
                            host.binding.allEventRecyclerView.hideShimmerAdapter()
                            host.binding.ongoingEventRecyclerView.hideShimmerAdapter()
                        }
                        host.binding.chipGroup.visibility = View.VISIBLE

                        // A missing `totalPage` counts as 0, so any page then stops paging. With
                        // `totalPage` 3, page 3 sets `hasMorePages` to false. Nothing here sets it
                        // back to true.
                        if (host.currentPage >= response.totalPage ?: 0)
                            host.hasMorePages = false

                        // Page 1 rebuilds the screen: ongoing events, the full list, the empty
                        // message and the tab counts. Every later page only appends to the full
                        // list.
                        when {
                            host.currentPage == 1 -> {
                                // Ongoing events are appended without clearing, and only the newly
                                // added tail is notified. For example, 0 existing items plus 4
                                // ongoing events notifies the range starting at 0 with count 4.
                                host.ongoingEventsAdapter?.apply {
                                    response.ongoingEventList?.also { ongoingEvents ->
                                        items?.addAll(ongoingEvents)

                                        notifyItemRangeChanged(
                                            (items?.size ?: 0) - ongoingEvents.size,
                                            ongoingEvents.size
                                        )
                                    }
                                }

                                // The full-list adapter is cleared and refilled, and its `type` is
                                // set to the selected tab before the items are added so the rows
                                // match the tab.
                                host.allEventsAdapter?.also {
                                    val reArranged = host.selectedType
                                    it.items?.clear()

                                    it.type = reArranged
                                    response.eventList?.also { events ->
                                        it.items?.addAll(events)
                                    }

                                    it.notifyDataSetChanged()
                                }

                                if ((response.eventList?.size ?: 0) > 0) {
                                    host.binding.allEventRecyclerView.visibility = View.VISIBLE
                                    host.binding.tvNoData.visibility = View.GONE
                                } else {
                                    host.binding.allEventRecyclerView.visibility = View.GONE
                                    host.binding.tvNoData.visibility = View.VISIBLE

                                    // Types are compared by enum `name`. The ALL tab gets its own
                                    // sentence. Every other tab fills a shared template with its
                                    // label, lowercased with `Locale.ROOT` and trimmed so it reads
                                    // inside the sentence. Any type not listed falls back to the
                                    // past label.
                                    if (host.selectedType.name == EventListType.ALL.name)
                                        host.binding.tvNoData.text =
                                            host.resources.getString(R.string.NO_EVENTS_HERE)
                                    else
                                        host.binding.tvNoData.text = host.resources.getString(
                                            R.string.NO_EVENTS_LIST_HERE,
                                            when {
                                                host.selectedType.name == EventListType.ALL.name -> host.resources.getString(
                                                    R.string.ALL
                                                )

                                                host.selectedType.name == EventListType.UPCOMING.name -> host.resources.getString(
                                                    R.string.UPCOMING_MULTI_EVENT_LABEL
                                                ).lowercase(
                                                    Locale.ROOT
                                                ).trim()

                                                host.selectedType.name == EventListType.ONGOING.name -> host.resources.getString(
                                                    R.string.ONGOING_MULTI_EVENT_LABEL
                                                ).lowercase(
                                                    Locale.ROOT
                                                ).trim()

                                                else -> host.resources.getString(R.string.EVENT_TITLE_PAST)
                                                    .lowercase(Locale.ROOT).trim()

                                            }

                                        )
                                }

                                //The tab counts are filled only once
                                if (!host.countsLoaded) {
                                    // Each missing count defaults to 0, so a chip then reads, for
                                    // example, "All (0)".
                                    val all = response.totalCount ?: 0
                                    val upcoming = response.upcomingCount ?: 0
                                    val onGoing = response.ongoingCount ?: 0
                                    val past = response.endedcount ?: 0

                                    // The flag is set before the chips are written, so later
                                    // page-1 responses, such as after a tab switch, keep the first
                                    // counts shown.
                                    host.countsLoaded = true

                                    host.binding.chipAll.text =
                                        "${host.resources.getString(R.string.ALL_MULTI_EVENT_LABEL)} (${
                                            AppUtils.formatCount(
                                                all
                                            )
                                        })"
                                    host.binding.chipPast.text =
                                        "${host.resources.getString(R.string.EVENT_TITLE_PAST)} (${
                                            AppUtils.formatCount(
                                                past
                                            )
                                        })"
                                    host.binding.chipUpcoming.text =
                                        "${host.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL)} (${
                                            AppUtils.formatCount(
                                                upcoming
                                            )
                                        })"
                                    host.binding.chipOngoing.text =
                                        "${host.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL)} (${
                                            AppUtils.formatCount(
                                                onGoing
                                            )
                                        })"

                                    // Whether the ongoing section is shown is decided only here,
                                    // together with the counts, from `ongoingCount` rather than
                                    // from the size of the returned ongoing list.
                                    if ((response.ongoingCount ?: 0) > 0) {
                                        host.binding.ongoingEventRecyclerView.visibility = View.VISIBLE
                                        host.binding.tvOngoingTag.show()
                                    } else {
                                        host.binding.ongoingEventRecyclerView.visibility = View.GONE
                                        host.binding.tvOngoingTag.visibility = View.GONE
                                    }
                                }
                            }

                            else -> {
                                // Later pages append and notify only the new tail. For example, 20
                                // existing items plus 10 new ones gives 30 items and a notified
                                // range starting at 20 with count 10.
                                host.allEventsAdapter?.also {
                                    it.type = host.selectedType

                                    response.eventList?.also { events ->
                                        it.items?.addAll(events)

                                        it.notifyItemRangeChanged(
                                            (it.items?.size ?: 0) - events.size,
                                            events.size
                                        )
                                    }
                                }
                            }
                        }

                        // Both lists are passed to the view model's `saveEvents` on every page,
                        // after the adapters have been updated.
                        response.ongoingEventList?.also { host.getViewModel().saveEvents(it) }
                        response.eventList?.also { host.getViewModel().saveEvents(it) }
                    }
                }

            }

            3 -> {
                val host = target as ChangePasswordActivity
                obj as CommonResponse<*>

                // A null error means success and the activity finishes. Otherwise the error
                // message, or an empty text when it is null, appears in a snackbar on the window's
                // decor view for 3000 ms.
                if (obj.error == null) {
                    host.finish()
                } else {
                    AppUtils.showSnackbar(
                            host,
                            obj.error!!.message
                                    ?: "",
                            (host.window.decorView as ViewGroup),
                            3000
                    )
                }

                // Runs on both paths, so the save button's progress indicator always stops, even
                // while the activity is finishing.
                host.showButtonProgress(host.binding.btnSave, false)
            }

            4 -> {
                val host = target as LeadearboardPointsRewardActivity
                obj as CommonArrayResponse<*>
                host.viewModel.apply {
                    // The loading indicator is hidden before the result is examined, so it also
                    // hides on error.
                    loadingIndicator.hide()
                }
                // Stays false unless a success body carries non-null data. An error body, or a
                // success without data, both show an error built from the error's message, or an
                // empty text.
                var success = false

                when {
                    obj.error != null -> {
                        success = false
                    }

                    obj.success != null -> {
                        when {
                            obj.success?.data != null-> {

                                // A new adapter replaces the old one on each successful response.
                                // The data is cast to `ArrayList<LeaderBoardPointsResponse>`
                                // without a type check.
                                host.getBinding().rvPoints.setAdapter(
                                    LeaderboardPointsAdapter(
                                        host.viewModel, obj.success?.data as ArrayList<LeaderBoardPointsResponse>, "LeaderboardPointList", host, host
                                    )
                                )

                                success = true
                            }

                        }
                    }

                }

                if (!success)
                    AppUtils.showError(
                        host,
                        null, obj.error?.message ?: "", true
                    )
                // Visibility follows the adapter currently attached, not this response. After a
                // failed reload the previous adapter, for example with 5 items, keeps the points
                // list visible while the error is also shown.
                if (host.getBinding().rvPoints.adapter != null && host.getBinding().rvPoints.adapter!!.itemCount > 0) {
                    host.getBinding().layoutNoData.visibility = View.GONE
                    host.getBinding().layoutPoints.visibility = View.VISIBLE
                }
                else{
                    host.getBinding().layoutPoints.visibility = View.GONE
                    host.getBinding().layoutNoData.visibility = View.VISIBLE
                }
            }

            5 -> {
                val host = target as LoginWithCodeActivity
                obj as CommonResponse<*>

                if (obj.error == null) {
                    // On success the login data is required; a null data field throws at the `!!`.
                    val response = (obj.success?.data as LoginResponse?)!!

                    // The preferences file name is built from a fixed prefix, the app_name string
                    // and Store.eventType, opened in mode 0 (private). Branch 16 builds the same
                    // name. Both must stay identical, or the two branches would read and write
                    // different files.
                    if(PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        PreferenceStore.instance?.apply {
                            preferences =
                                host.getSharedPreferences("TORRITRA_APP_" + host.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                        }
                    }
                    // The single-device dialog appears only when the stored flag is true and the
                    // server reports another device already logged in. In every other case the
                    // login completes at once through `onLoginSuccess`.
                    if(PreferenceStore.instance?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) == true
                        && response.multipleDeviceLoggedIn == true ) {

                        val accessToken = response.accessToken

                        // The dialog receives the access token from this response, and its
                        // callback is built from the host and the full login response.
                        SingleDeviceLoginDialog().let {
                            it.accessToken = accessToken
                            val supportFragmentManager = host.supportFragmentManager
                            if (supportFragmentManager != null) {
                                it.show(
                                    supportFragmentManager,
                                    SingleDeviceLoginDialog.TAG
                                )
                            }
                            it.callback = SingleDeviceLoginCallback(host, response)
                        }
                    }else {
                        host.onLoginSuccess(response)
                    }
                } else {
                    AppUtils.showSnackbar(
                        host,
                        obj.error!!.message!!, host.window.decorView as ViewGroup, 3000
                    )
                }

                // Runs on both the success and error paths, so the loading state always ends.
                host.showLoading(false)
            }

            6 -> {
                // The payload is only cast, never read: any `Error`, or null, just hides the
                // loader. A payload of another type throws here.
                obj as Error?
                (target as ProfileActivity).hideLoader()
            }

            7 -> {
                val host = target as ProfileSectionsActivity

                // A null value does nothing. A non-null error is shown with an empty fallback
                // text.
                val e = obj as Error?

                e?.also {
                    AppUtils.showError(
                        host,
                       it,""
                    )
                }
            }

            8 -> {
                val host = target as ScanLeadActivity

                // The progress indicator is hidden only when an error arrives; a null value leaves
                // it running.
                val e = obj as Error?

                e?.also {
                    host.hideProgress()
                    AppUtils.showError(
                        host,
                        it,""
                    )
                }
            }

            9 -> {
                val host = target as SplashScreenActivity

                // Null is ignored. A non-null error is passed to `showError` with an empty text
                // and `false` as the last argument.
                val e = obj as Error?

                e?.also {
                    AppUtils.showError(
                        host,
                        it,"",false
                    )
                }
            }

            10 -> {
                val host = target as GeneralSurveyActivity

                val response = obj as CommonResponse<*>

                // Cleared first, so another page request can start even if the rest of this branch
                // throws.
                host.isLoading = false

                // `totalPages` changes only when the response carries a non-zero value; otherwise
                // the earlier value stays. This screen pages from zero, so page 0 removes the
                // shimmer.
                if (response.success?.data != null && (response.success?.data as GeneralSurveyResponse?)?.totalPages != null &&
                    (response.success?.data as GeneralSurveyResponse?)?.totalPages != 0) {

                    host.totalPages = (response.success?.data as GeneralSurveyResponse?)?.totalPages ?: 0

                    if (host.currentPage == 0) (host.getViewBinding() as ActivityGeneralSurveyBinding).rvSurveys.hideShimmerAdapter()
                }

                host.surveyList?.clear()

                // A response without data or without a list yields an empty list, so the surveys
                // are cleared.
                val list = (response.success?.data as GeneralSurveyResponse?)?.list ?: ArrayList()

                // Each response replaces the whole survey list rather than appending to it. The
                // first response attaches a new adapter; later ones refill `surveyList` and pass
                // it to `setItems` again.
                if (host.surveyAdapter == null) {
                    host.surveyList = ArrayList()

                    host.surveyList = list

                    host.surveyAdapter = SurveyAdapter(host, GeneralSurveyAction(host)).apply {
                        setItems(host.surveyList!!, host.isRefresh)
                    }

                    (host.getViewBinding() as ActivityGeneralSurveyBinding).rvSurveys.adapter = host.surveyAdapter
                } else {
                    host.surveyList?.clear()
                    host.surveyList?.addAll(list)
                    host.surveyAdapter?.setItems(host.surveyList!!, host.isRefresh)
                }

                // `isRefresh` is reset after `setItems` has read it, so only the first response
                // after a refresh passes true.
                host.isRefresh = false

                // Stops paging once `currentPage` reaches `totalPages`. For example, page 2 of 2
                // sets `hasMore` to false.
                if (host.currentPage >= host.totalPages)
                    host.hasMore = false

                (host.getViewBinding() as ActivityGeneralSurveyBinding).progressLoader.visibility = View.GONE
            }

            11 -> {
                val host = target as NotesBottomSheet
                val res = obj as CommonResponse<*>
                // Reset before the checks, so a failed submit can be sent again.
                host.isSubmitting = false
                // Nothing more happens on error or after detach.
                if (res.error == null && host.isAdded) {
                    // A toast appears only when the text is non-empty. The sheet then closes
                    // whether or not a toast was shown.
                    val message = res.success?.message.toString()
                    if (message.isNotEmpty())
                        Toast.makeText(host.requireActivity(), message, Toast.LENGTH_SHORT).show()

                    host.bottomSheet.dismiss()
                }

            }

            12 -> {
                val host = target as ReportUserDialog
                // Only failures reach this screen's observer. A null error still produces a
                // snackbar with the generic `SOMETHING_WENT_WRONG` text.
                val error = obj as Error?

                AppUtils.toggleLoading(
                    host.requireContext(),
                    host.layoutBottomSheetBinding.btnSubmit,
                    false
                )

                // The snackbar is attached to the sheet dialog's own decor view, so it appears
                // over the sheet rather than behind it on the activity.
                AppUtils.showSnackbar(
                    host.requireActivity(),
                    error?.message ?: host.getString(R.string.SOMETHING_WENT_WRONG)
                    ,
                    host.getSheetDialog().window?.decorView as ViewGroup,
                    3000
                )
            }

            13 -> {
                val host = target as ContestInfoBottomSheet
                obj as CommonResponse<*>
                // Cleared on both paths, so the next page can load even after an error.
                host.isLoading = false

                if (obj.error == null) {
                    if (obj.success != null && obj.success?.data as EntryContestResponse? != null) {
                        // A missing `totalPages` keeps the previous value, so the `hasMore` check
                        // below uses the last known count.
                        if ((obj.success?.data as EntryContestResponse?)?.totalPages != null)
                            host.totalPages =
                                (obj.success?.data as EntryContestResponse?)?.totalPages ?: 0

                        val list =
                            (obj.success?.data as EntryContestResponse?)?.list

                        // The header appears only for a non-empty first page; it is never hidden
                        // here.
                        if (host.currentPage == 0 && !list.isNullOrEmpty())
                            host.layoutBottomSheetBinding.layoutHeader.visibility = View.VISIBLE

                        // A response without a list adds no entries.
                        val contestItems = list ?: ArrayList<ResponseContestItem>()

                        // The adapter is created on the first response without clearing
                        // `contestList`. After that, only page 0 clears it, so a refresh that
                        // restarts at page 0 does not duplicate entries.
                        if (host.contestAdapter == null) {
                            host.contestAdapter = ContestItemAdapter(
                                host.requireActivity(),
                                host.requireContext(),
                                host.contestListener,
                                host,
                                ContestInfoBottomSheet::class.java.simpleName
                            )

                            host.layoutBottomSheetBinding.rvContest.adapter = host.contestAdapter

                        } else if (host.currentPage == 0) {
                            // A first page replaces the list; each later page is appended to it.
                            host.contestList.clear()
                        }

                        // The accumulated list is handed to the adapter in full and the whole
                        // adapter is refreshed, rather than only the appended range.
                        host.contestList.addAll(contestItems)
                        host.contestAdapter?.setItems(host.contestList)
                        host.contestAdapter?.notifyDataSetChanged()
                    }

                    // Paging is zero-based. With `totalPages` 2, reaching page 2 sets `hasMore` to
                    // false.
                    if (host.currentPage >= host.totalPages)
                        host.hasMore = false
                } else {
                    // On error `obj.error` is non-null, so its message is converted with
                    // `toString` and passed along with the error object.
                    AppUtils.showError(
                        host.requireActivity(),
                        obj.error,
                        obj.error!!.message.toString()
                    )
                }

            }

            14 -> {
                (target as ContestDialogFragment).apply {
                    (obj as Long?)?.also {
                        // The fragment itself handles clicks on both the unblock control and the
                        // view-blocked-users control.
                        layoutBottomSheetBinding.blockedUserLayout.layoutUnblock.setOnClickListener(this)

                        layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers.setOnClickListener(this)

                        // The unblock background is built by `AppUtils.createRoundedDrawable` from
                        // the theme's primary and secondary colors and the `_500sdp` dimension.
                        layoutBottomSheetBinding.blockedUserLayout.layoutUnblock.background =
                            AppUtils.createRoundedDrawable(
                                ThemeColors.getPrimaryColor(
                                    requireContext()
                                ),
                                ThemeColors.getSecondaryColor(requireContext()), 2,
                                resources.getDimension(R.dimen._500sdp), 0
                            )
                        AppUtils.setButtonEnabled(
                            requireActivity(),
                            layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers,
                            true
                        )

                        layoutBottomSheetBinding.tvTitle.text = getString(R.string.USER_BLOCKED)

                        // `INVISIBLE` hides the report icon while keeping its space, so the title
                        // row keeps its layout; the content scroll view is removed with `GONE`.
                        layoutBottomSheetBinding.ivReportOption.visibility =
                            View.INVISIBLE

                        layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility = View.VISIBLE

                        layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.GONE
                    }
                }
            }

            15 -> {
                val host = target as CommentEditDialog
                val res = obj as CommonResponse<*>
                // The dialog is dismissed first, on every response, before the result is examined.
                host.getSheetDialog().dismiss()
                if (res.error == null) {
                    if (res.success?.data != null && res.success?.data as FeedLikeResponse? != null) {
                        // On success with data, the listener gets the edited item's position and
                        // the success message. If data is null, the dialog still closes with no
                        // further effect.
                        host.feedActionListener?.onActionCompleted(
                                host.position,
                                res.success?.message.toString()
                        )
                    }
                } else {
                    // The error's message, or an empty text, is shown through the host activity.
                    AppUtils.showError(
                        host.requireActivity(),
                        res.error,
                        res.error!!.message ?: ""
                    )
                }
            }

            16 -> {
                val host = target as LanguageSelectionDialog
                // Any non-null value means the save succeeded; its content is not used.
                obj as Any
                // Guards the whole branch, because `requireActivity` and `requireContext` throw
                // once the dialog is detached.
                if (host.isAdded) {
                    (host.requireActivity() as BaseActivity<*>).showMessage(
                        host.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        3000,
                        false
                    )

                    val context = host.requireContext()
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        PreferenceStore.instance?.apply {
                            preferences =
                                context.getSharedPreferences("TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                        }
                    }
                    // The 24-hour setting is stored under a key ending in
                    // `AppSession.currentId()`, so each id keeps its own choice. It is saved even
                    // in read-only mode.
                    PreferenceStore.instance?.putBoolean(
                        "IS_24_HOUR_FORMAT_" + AppSession.currentId(),
                        host.layoutBottomSheetBinding.cb24HourFormat.isChecked
                    )

                    // Read before the new timezone is saved, so the comparison below detects a
                    // change made in this dialog.
                    val previousTimezone = AppUtils.getTimezone(host.requireContext())
                    // In read-only mode the language and timezone are not saved, yet the rest of
                    // the flow, including the restart, still runs.
                    if (!host.readOnly) {
                        AppUtils.saveLanguage(host.requireContext(), host.selectedLanguage)
                        AppUtils.saveTimezone(
                            host.requireContext(),
                            host.selectedTimezone?.name,
                            host.selectedTimezone?.description
                        )
                    }

                    host.getSheetDialog().dismiss()
                    // The dialog closes before the listener gets `DISMISS`, and before the
                    // activity is restarted below.
                    host.listener?.onAction("DISMISS")

                    val activity = host.requireActivity()
                    if (activity is BaseActivity<*>) {
                        // Settings are re-applied with the stored language and the current id; the
                        // caller is identified by `LanguageTimezoneFragment`'s simple name.
                        activity.updateSettings(
                            host.requireContext(),
                            LocaleHelper.getLanguage(host.requireContext()),
                            AppSession.currentId(),
                            true,
                            LanguageTimezoneFragment::class.java.simpleName
                        )

                        // The event is posted on EventBus's default bus only when the name
                        // changed. A null selected timezone against a stored one also counts as a
                        // change.
                        if (previousTimezone != host.selectedTimezone?.name) {
                            print("Change timezone = " + host.selectedTimezone?.name)
                            EventBus.getDefault().post(MessageEvent("CHANGE_IN_TIMEZONE_FORMAT", true))
                        }

                        // A new `MainActivity` starts without a transition animation and the
                        // current activity finishes, so the screen is rebuilt with the new
                        // settings.
                        host.requireActivity().startActivity(
                            Intent(host.requireContext(), MainActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        )
                        host.requireActivity().finish()
                    }
                }
            }

            17 -> {
                val host = target as LikesBottomSheet
                val response = obj as CommonResponse<*>

                // Cleared before the checks, so the next page can be requested on both success and
                // error.
                host.isLoading = false

                if (response.error == null) {
                    if (response.success?.data != null && response.success?.data as ContestFeedLikesResponse? != null) {
                        val feedLikesResponse = response.success?.data as ContestFeedLikesResponse?

                        if (feedLikesResponse!!.totalPages != null)
                            host.totalPages =
                                feedLikesResponse.totalPages!!

                        // On the first response, an empty or missing likes list closes the sheet,
                        // since there is nothing to show. Otherwise the adapter is created,
                        // attached and filled.
                        if (host.likesAdapter == null) {
                            host.likesList = ArrayList()
                            host.likesList = feedLikesResponse.likesList
                            if (host.likesList == null || host.likesList!!.isEmpty())
                                host.getSheetDialog().dismiss()
                            else {
                                host.likesAdapter = ItemListAdapter(
                                    host.requireActivity(),
                                    host.requireContext(),
                                    host,
                                    host.navigateCallResponse
                                )

                                host.layoutBottomSheetBinding.rvLikes.adapter = host.likesAdapter

                                host.likesAdapter?.items?.addAll(host.likesList ?: ArrayList())
                            }
                        } else {
                            // Later pages replace `likesList` with the new page and add that page
                            // to the adapter's items, then refresh the whole adapter.
                            host.likesList?.clear()
                            host.likesList?.addAll(feedLikesResponse.likesList ?: emptyList())
                            host.likesAdapter?.items?.addAll(host.likesList ?: ArrayList())
                            host.likesAdapter?.notifyDataSetChanged()
                        }

                        // Stops paging once `currentPage` reaches `totalPages`. With 3 pages, page
                        // 3 ends paging.
                        if (host.currentPage >= host.totalPages)
                            host.hasMore = false
                    }
                } else {
                    AppUtils.showError(
                        host.requireActivity(),
                        response.error,
                        response.error!!.message.toString()
                    )
                }
            }

            18 -> {
                val host = target as FeedbackSheet
                // The submit button's loading state always stops, and the sheet is dismissed on
                // both paths; a null value means the submission succeeded.
                val error = obj as Error?
                host.setButtonLoading(host.layoutBottomSheetBinding.txtSubmit, false)

                if (error != null) {
                    AppUtils.showError(
                        host.requireActivity(),
                        error, "",false
                    )
                }
                host.dismiss()
            }

            19 -> {
                val host = target as PeopleDetailBottomSheet
                val response = obj as CommonResponse<*>
                // On success the bookmark is shown as removed in three places: the listener gets
                // `BOOKMARK_REMOVED`, the model's flag becomes false and the icon is reset.
                if (response.error == null) {
                    host.listener?.onAction("BOOKMARK_REMOVED")
                    host.peopleDetail?.setBookmark(false)
                    host.layoutBottomSheetBinding.ivBookmark.setImageResource(R.drawable.ic_bookmark)
                    // The bookmark listener gets the position as an `Int`; when `position` is
                    // null, this step is skipped.
                    host.position?.toInt()?.also {
                        host.bookmarkListener?.onBookmarkChanged(it, false)
                    }
                } else {
                    // The error text comes from `ErrorMessageExtractor` and appears for 3000 ms on
                    // the activity's decor view, not on the sheet.
                    val errorMsg = ErrorMessageExtractor.getErrorMessage(response)
                    AppUtils.showSnackbar(
                            host.requireActivity(), errorMsg,
                            host.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }

            20 -> {
                val host = target as ReportPostDialog
                val response: CommonResponse<*> = obj as CommonResponse<*>
                // The sheet closes before the result is examined, so both success and error
                // messages appear on the host activity.
                host.getSheetDialog().dismiss()
                if (response.error == null) {
                    // The analytics event and the message both require a success message; a
                    // success without one closes silently.
                    if (response.success?.message != null) {
                        val bundle = Bundle()

                        // The event payload is JSON holding the action and the post id. It is
                        // logged with this screen's activity, the analytics mode, an event name
                        // and `ContestDetailFragment`'s simple name as the screen.
                        val json = JsonObjectFactory.createJsonObject("action", "report")
                        JsonIntHolderFactory.putJsonAndWrap(json, "post id", host.postId, 11).logEvent(
                            host.requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            ContestDetailFragment::class.java.simpleName,
                            bundle,
                            json
                        )

                        AppUtils.showError(
                            host.getHostActivity(),
                            response.error,
                            response.success?.message!!
                        )
                    }
                } else {
                    AppUtils.showError(
                        host.getHostActivity(),
                        response.error, ""
                    )
                }
            }

            21 -> {
                val host = target as RoomDetailBottomSheet
                val res = obj as CommonResponse<*>
                // `SuccessDataExtractor` must report data before the room is read. An error, or a
                // success without data, leaves the sheet as it is.
                if (res.error == null && res.success != null && SuccessDataExtractor.getSuccessData(res) != null) {
                    val response = (res.success?.data as RoomResponse?)!!
                    // A response with a room replaces `host.room` and rebinds the views; a
                    // response without one closes the sheet.
                    if (response.room != null) {
                        host.room = response.room
                        host.bindRoom()
                    } else host.dismiss()
                }
            }

            22 -> {
                val host = target as MeetingSlotsFragment
                val res = obj as CommonResponse<*>
                if (res.error == null) {
                    // On success, the booked slot is recorded locally from the host's start and
                    // end times, stored as millisecond strings, so the slot shows as busy without
                    // a reload.
                    val meetingBookedItem = BusySlotsItem()
                    meetingBookedItem.apply {
                        meetingStartTimeMilli = host.startTimeMillis.toString()
                        meetingEndTimeMilli = host.endTimeMillis.toString()
                    }
                    // A null or empty `busySlots` is replaced with a new list, so an existing list
                    // instance is reused only when it already holds slots.
                    if (host.meetingDetail.busySlots == null || host.meetingDetail.busySlots!!.isEmpty())
                        host.meetingDetail.busySlots = ArrayList()

                    host.meetingDetail.busySlots?.add(meetingBookedItem)

                    if (!res.success?.message.isNullOrEmpty()) {
                        val message = res.success?.message ?: ""
                        if (message.isNotEmpty())
                            Toast.makeText(host.requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }

                    // `ViewActionRunner` for the host runs on the main thread 500 ms later rather
                    // than at once.
                    Handler(Looper.getMainLooper()).postDelayed(ViewActionRunner(host), 500L)

                } else {
                    // `error` is non-null here, because the null case took the success path. The
                    // toast appears only when its message is non-empty.
                    if (!res.error!!.message.isNullOrEmpty()) {
                        val message = res.error!!.message ?: ""
                        if (message.isNotEmpty())
                            Toast.makeText(host.requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            23 -> {
                (target as FeedFragment).apply {
                    // Null values are ignored, and the error is shown only while the fragment is
                    // attached, since `requireActivity` would throw otherwise.
                    val error = obj as Error?
                    if (isAdded && error != null && isAdded) {
                        AppUtils.showError(
                            requireActivity(),
                            error,
                            "" ,false
                        )
                    }
                }
            }

            24 -> {
                val host = target as NavigateCallDialog

                (obj as CommonResponse<*>).also { commonData ->
                    if (commonData.error == null) {
                        // On success the dialog stores the call data, and a null data field throws
                        // at the `!!`. Errors are dropped without any message.
                        host.navigateCallResponse = (commonData.success?.data as NavigateCallResponse?)!!
                    }
                }
            }

            25 -> {
                (target as LeaderboardListFragment)
                    .apply {
                        (obj as Error?)?.also {
                            AppUtils.showError(
                                requireActivity(),
                                it,
                                "",false
                            )
                        }
                    }

            }

            26 -> {
                (target as LoungeFragment)
                    .apply {
                        val response = obj as CommonResponse<*>

                        // Nothing happens after the fragment is detached, including resetting
                        // `isLoading`.
                        if (isAdded) {
                            getBinding().progressBar.visibility = View.GONE

                            // This screen pages from one. Page 1 clears the tables before the
                            // result is checked, so a failed first page leaves the list empty.
                            if (currentPage == 1) {
                                getBinding().rvLounge.hideShimmerAdapter()
                                println("Should clear lounge list")
                                loungeTables.clear()
                                getBinding().layoutLounge.visibility = View.VISIBLE
                            }

                            if (response.error == null && response.success != null && SuccessDataExtractor.getSuccessData(
                                    response
                                ) != null
                            ) {

                                val loungeResponse: LoungeResponse? =
                                    (response.success?.data as LoungeResponse?)

                                if (loungeResponse?.loungeTables != null && loungeResponse.loungeTables!!.isNotEmpty()) {
                                    loungeTables.addAll(
                                        loungeResponse.loungeTables!!
                                    )

                                    // Only page 1 creates and attaches a new adapter around
                                    // `loungeTables`. Later pages that add tables only notify the
                                    // existing adapter.
                                    if (currentPage == 1) {
                                        loungeAdapter =
                                            LoungeTablesAdapter(
                                                loungeTables,
                                                requireContext(),
                                                requireActivity(),
                                                LoungeFragment.TAG
                                            )

                                        getBinding().rvLounge.adapter = loungeAdapter
                                    } else {
                                        loungeAdapter!!.notifyDataSetChanged()
                                    }
                                }
                                // `totalPages` is read only on page 1 and reset to 0 first, so a
                                // response without it counts as a single page.
                                if (currentPage == 1) {
                                    totalPages = 0
                                    try {
                                        if (loungeResponse?.totalPages != null)
                                            totalPages = loungeResponse.totalPages!!
                                    } catch (e: Exception) {
                                        //Nothing to do here
                                    }
                                }

                                // Marks the last page when there are 0 or 1 pages in total, or
                                // when the current page equals the total. For example, with 3
                                // pages, page 1 advances `currentPage` to 2, and page 3 stays at 3
                                // as the last.
                                isLastPage = totalPages == 0 || totalPages == 1 || totalPages == currentPage

                                // `currentPage` advances here after each successful response, so
                                // the next request asks for the following page without the caller
                                // counting.
                                if (!isLastPage)
                                    currentPage++

                                (requireActivity() as MainActivity).hideLoader()

                            } else {
                                println("Error room1")
                                // On failure the error message, or an empty text, is shown with a
                                // null error object.
                                isLoading = false
                                AppUtils.showError(
                                    requireActivity(),
                                    null,
                                    response.error?.message ?: "",
                                    true
                                )

                            }

                            isLoading = false

                            // The empty-state image and title are set on every response, with the
                            // title's template filled with the `LOUNGE` string; the message line
                            // is cleared.
                            getBinding().layoutNoData.ivNoData.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_empty_lounge
                                )
                            )
                            getBinding().layoutNoData.tvNoDataTitle.text =
                                resources.getString(
                                    R.string.NO_LOUNGE_AVAILABLE, resources.getString(
                                        R.string.LOUNGE
                                    )
                                )
                            getBinding().layoutNoData.tvNoDataMessage.text = ""

                            // Visibility follows the attached adapter's item count, so a failed
                            // later page keeps the tables already shown.
                            if (getBinding().rvLounge.adapter != null && getBinding().rvLounge.adapter!!.itemCount > 0) {
                                getBinding().noDataContainer.visibility = View.GONE
                                getBinding().loungeContainer.visibility = View.VISIBLE
                            } else {
                                getBinding().loungeContainer.visibility = View.GONE
                                getBinding().noDataContainer.visibility = View.VISIBLE
                            }
                        }
                    }

            }

            27 -> {
                (target as PollFragment).apply {
                    // Runs for every value, including null: a non-null `Error` only adds an error
                    // message after the shared reset below.
                    obj as Error?

                    isLoading = false

                    // This screen pages from zero. Page 0 removes the shimmer and shows either the
                    // list or the empty view, depending on `rooms`.
                    if (currentPage == 0) {
                        getBinding().rvRooms.hideShimmerAdapter()

                        if (rooms.size == 0) {
                            getBinding().rvRooms.visibility = View.GONE
                            getBinding().layoutNoData.visibility = View.VISIBLE
                        } else {
                            getBinding().rvRooms.visibility = View.VISIBLE
                            getBinding().layoutNoData.visibility = View.GONE
                        }
                    }

                    if (obj != null) {
                        println("Error Live room")
                        AppUtils.showError(
                            requireActivity(),
                            obj,
                            "",false
                        )

                    }

                }
            }

            28 -> {
                (target as QnAFragment)
                    .apply {
                        val qnaQuestionResponse = obj as CommonResponse<*>
                        // Nothing changes after the fragment is detached, including `isLoading`.
                        if (isAdded) {
                            isLoading = false
                            getBinding().progressBar.visibility = View.GONE
                            if (qnaQuestionResponse.error == null) {
                                val qnaResponse =
                                    qnaQuestionResponse.success?.data as GetQnAQuestionsResponse?
                                if (qnaResponse != null) {
                                    // `totalPages` is read only on page 0, so later pages keep the
                                    // first count.
                                    if (currentPage == 0)
                                        totalPages = qnaResponse.totalPages ?: 0
                                    // Each response replaces `questions` with the returned page,
                                    // or with an empty list when it is missing. The questions
                                    // layout is shown for a non-empty page and never hidden here.
                                    questions = (qnaResponse.list ?: ArrayList<ListItem>()) as ArrayList<ListItem>
                                    if (questions.size > 0)
                                        getBinding().layoutQuestions.visibility = View.VISIBLE

                                    // A missing anonymity flag counts as false.
                                    isAnonymous = qnaResponse.isAnonymous ?: false

                                    // Page 0 sets the empty view and attaches a new `FeedAdapter`
                                    // built over `questions` and a `QnaItemCallback` for this
                                    // fragment. Later pages pass the questions, the current
                                    // `filterType` and a `QnaRefreshCallback` to `updateItems`.
                                    if (currentPage == 0) {
                                        showEmptyView(questions.isEmpty())

                                        qnaAdapter = FeedAdapter(
                                            0,
                                            sessionId,
                                            false,
                                            questions,
                                            requireActivity(),
                                            requireContext(),
                                            roomType,
                                            isSpeaker,
                                            QnaItemCallback(
                                                this
                                            ),
                                            source
                                        )

                                        getBinding().rvQuestions.adapter = qnaAdapter
                                    } else {
                                        qnaAdapter?.updateItems(
                                            questions, filterType,
                                            QnaRefreshCallback(
                                                this
                                            ), false
                                        )
                                    }

                                }

                                // Stops paging once `currentPage` reaches `totalPages`. With
                                // `totalPages` 0 from a missing value, page 0 already ends paging.
                                if (currentPage >= totalPages)
                                    hasMore = false

                            } else {
                                // The error message, or an empty text, appears for 3000 ms on the
                                // activity's decor view.
                                AppUtils.showSnackbar(
                                    requireActivity(),
                                    qnaQuestionResponse.error!!.message
                                            ?: "", requireActivity().window.decorView as ViewGroup, 3000
                                )
                            }
                        }
                    }
            }

            else -> {
                (target as SessionFragment).apply {
                    (obj as Error?)?.also {
                        // Reached for code 29, the `SessionFragment` constructor's code. A
                        // non-null error is shown through the fragment's activity, and null is
                        // ignored.
                        AppUtils.showError(
                            requireActivity(),
                            it,
                            "",false
                        )
                    }
                }
            }
        }
    }
}
