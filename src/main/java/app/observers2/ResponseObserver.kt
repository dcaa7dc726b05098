/*
 * Turns each value emitted to a lifecycle Observer into UI updates for one of 28 fragments, picked
 * by the integer kind fixed at construction. Each public constructor pairs one fragment type with
 * its code. onChanged switches on that code, casts target back to that fragment and casts the
 * value to the type the screen expects: a UsersResponse, a CommonResponse, an Error or a
 * BookmarkListResponse. Results go straight into the fragment's public fields, adapters and view
 * bindings, so the fragment and this observer share paging state such as currentPage, totalPages,
 * hasMore and isLoading. A value of another type makes the cast throw ClassCastException.
 */
package app.observers2

import app.sessions.FeedAdapter
import adapters.TeamMemberAdapter
import analytics.AnalyticsEventBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import auth.AuthorizationKeyManager
import main.ui.BaseActivity
import base.ResponseHelper
import booth.TeamMemberCallback
import booth.TeamMemberFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import config.AppConfig
import contest.ContestCommentFragment
import events.MessageEvent
import exhibitor.ExhibitorDocumentsFragment
import exhibitor.ExhibitorEditFragment
import exhibitor.ExhibitorEngagementFragment
import exhibitor.ExhibitorFormFragment
import exhibitor.ExhibitorInfoFragment
import exhibitor.ExhibitorLinksFragment
import exhibitor.ExhibitorOverviewFragment
import app.ui2.ExhibitorProductsFragment
import exhibitor.ExhibitorTeamFragment
import app.ui2.ExhibitorVideosFragment
import feed.ExhibitorFormRunnable
import feed.FeedFragment
import locale.LocaleHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import profile.AccountSettingsFragment
import app.profile.BookmarksBoothTabFragment
import app.profile.LanguageTimezoneFragment
import app.profile.LookingForFragment
import app.profile.PersonalInfoFragment
import app.profile.ProfileHomeFragment
import profile.ProfileSettingsFragment
import app.profile.ProfileSocialFragment
import app.profile.SettingsGeneralFragment
import app.profile.TicketInvoicesFragment
import app.profile.WebSettingsFragment
import schedule.CalendarFragment
import schedule.MeetingErrorFragment
import meetings.MeetingsFragment
import team.ExhibitorTeamAdapter
import app.ui3.AppUtils
import app.ui3.PreferenceStore

/**
 * Observes responses for several screens; [kind] selects the screen held in [target].
 */
class ResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * Each public constructor only fixes the kind code and stores the fragment as target. The
     * primary constructor is private and is called only from these 28 constructors, so kind holds
     * one of the codes 0 to 27 and onChanged never sees any other number.
     */
    constructor(owner: ChatUsersFragment) : this(0, owner)
    constructor(owner: ContestCommentFragment) : this(1, owner)
    constructor(owner: FeedFragment) : this(2, owner)
    constructor(owner: ExhibitorOverviewFragment) : this(3, owner)
    /**
     * Codes do not follow declaration order: the links screen gets 9 here while the form screen
     * below gets 6. The when arms in onChanged are keyed by these numbers, so changing a code here
     * means moving its arm as well.
     */
    constructor(owner: ExhibitorLinksFragment) : this(9, owner)
    constructor(owner: ExhibitorFormFragment) : this(6, owner)
    constructor(owner: ExhibitorDocumentsFragment) : this(4, owner)
    constructor(owner: ExhibitorProductsFragment) : this(10, owner)
    constructor(owner: ExhibitorInfoFragment) : this(7, owner)
    constructor(owner: ExhibitorVideosFragment) : this(11, owner)
    constructor(owner: ExhibitorEngagementFragment) : this(8, owner)
    constructor(owner: ExhibitorTeamFragment) : this(12, owner)
    constructor(owner: ExhibitorEditFragment) : this(5, owner)
    constructor(owner: MeetingsFragment) : this(13, owner)
    constructor(owner: MeetingErrorFragment) : this(14, owner)
    constructor(owner: CalendarFragment) : this(15, owner)
    constructor(owner: BookmarksBoothTabFragment) : this(16, owner)
    /**
     * Profile screens use codes 16 to 26, spread unevenly over the constructors in this block and
     * the next one.
     */
    constructor(owner: PersonalInfoFragment) : this(21, owner)
    constructor(owner: AccountSettingsFragment) : this(23, owner)
    constructor(owner: ProfileSocialFragment) : this(17, owner)
    constructor(owner: SettingsGeneralFragment) : this(24, owner)

    constructor(owner: TicketInvoicesFragment) : this(25, owner)
    constructor(owner: WebSettingsFragment) : this(26, owner)
    constructor(owner: LanguageTimezoneFragment) : this(19, owner)
    constructor(owner: ProfileSettingsFragment) : this(18, owner)
    constructor(owner: LookingForFragment) : this(20, owner)
    constructor(owner: ProfileHomeFragment) : this(22, owner)
    /**
     * Code 27 has no explicit arm in onChanged; the else arm at its end handles it.
     */
    constructor(owner: TeamMemberFragment) : this(27, owner)

    /**
     * Each arm casts target to the fragment its constructor took and value to that screen's
     * response type. Arms that call requireActivity or requireContext need the fragment attached,
     * since those calls throw otherwise. Only the feed, meeting-error and team-member arms check
     * isAdded first.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ChatUsersFragment

                val usersResponse = value as UsersResponse

                // A totalPages of 0 leaves the shimmer and the stored page count as they are, so
                // only a response that reports pages hides the loading placeholder.
                if (usersResponse.totalPages != 0) {
                    if (fragment.isLoading) {
                        fragment.fragmentBinding.rvUsers.hideShimmerAdapter()
                        fragment.isLoading = false
                    }
                    fragment.totalPages = usersResponse.totalPages
                }
                // clearOnLoad, set by the fragment, decides whether this response replaces the
                // users already listed or is appended after them. Either way the whole adapter is
                // redrawn afterwards.
                if (fragment.clearOnLoad) {
                    fragment.userList.clear()
                }
                fragment.userList.addAll(usersResponse.userList)
                fragment.fragmentBinding.rvUsers.adapter?.notifyDataSetChanged()
                // Emptiness is judged on the accumulated list, not on this response alone, so an
                // empty later page keeps earlier results visible.
                if (fragment.userList.isEmpty()) {
                    fragment.fragmentBinding.tvResultCount.visibility = View.GONE
                    fragment.fragmentBinding.emptyContainer.visibility = View.VISIBLE
                    fragment.fragmentBinding.rvUsers.visibility = View.GONE
                    fragment.fragmentBinding.emptyScreen.ivEmpty.setImageResource(R.drawable.ic_empty_chat)
                    fragment.fragmentBinding.emptyScreen.tvTitle.text = fragment.getString(R.string.SEARCH_RESULT_NOT_FOUND)
                    fragment.fragmentBinding.emptyScreen.tvMessage.text = ""
                } else {
                    // The count line shows only while search text is typed. For example, 12 users
                    // and the term "an" give AppUtils.formatCount(12), a space, the
                    // RESULT_FOUND_FOR text, a space and "an".
                    val searchText = fragment.fragmentBinding.searchBar.etSearch.text.toString()
                    if (searchText.isNotEmpty()) {
                        fragment.fragmentBinding.tvResultCount.text = AppUtils.formatCount(
                            fragment.userList.size
                        ) + " " + fragment.getString(R.string.RESULT_FOUND_FOR) + " " + searchText
                        fragment.fragmentBinding.tvResultCount.visibility = View.VISIBLE
                    } else {
                        fragment.fragmentBinding.tvResultCount.visibility = View.GONE
                    }
                    fragment.fragmentBinding.emptyContainer.visibility = View.GONE
                    fragment.fragmentBinding.rvUsers.visibility = View.VISIBLE
                }
            }

            1 -> {
                val fragment = target as ContestCommentFragment

                val contestResponse = value as CommonResponse<*>
                // A null error means the post went through, but a non-null success with non-null
                // CreateResponseContest data is still needed before anything happens. Null success
                // or null data leaves the screen unchanged.
                if (contestResponse.error == null) {
                    if (contestResponse.success != null) {
                        if (contestResponse.success?.data as CreateResponseContest? != null) {
                            // String?.equals returns false for a null code, so only the exact code
                            // WAIT_MODERATOR_APPROVE takes the held-for-approval path. That path
                            // shows the server message, clears the input and runs the posted
                            // runnable after a delay. Every other code broadcasts the created
                            // comment and navigates back.
                            if (contestResponse.success?.code.equals("WAIT_MODERATOR_APPROVE")) {
                                contestResponse.success?.message?.let {
                                    AppUtils.showError(
                                        fragment.requireActivity(),
                                        null,
                                        it
                                    )
                                }
                                fragment.binding?.etComment?.setText("")

                                val handler =
                                    Handler(Looper.getMainLooper())
                                // A main-looper Handler makes CommentExitOrRowEnabler run on the
                                // UI thread 1500 ms after this point, with the fragment passed to
                                // it.
                                handler.postDelayed(androidx.emoji2.text.CommentExitOrRowEnabler(fragment), 1500L)
                            } else {
                                // The created comment, which can be null, travels as the extra
                                // CreateResponseContestFeed in an intent with a fixed action, sent
                                // through the activity.
                                val intent = Intent()
                                intent.action = "com.example.ACTION_SOMETHING"
                                intent.putExtra(
                                    "CreateResponseContestFeed",
                                    (contestResponse.success?.data as CreateResponseContest?)?.comment
                                )
                                // The broadcast is sent first and navigateBack(true) runs after
                                // it. The host activity must be a ContestNavigationActivity or the
                                // cast throws.
                                fragment.requireActivity().sendBroadcast(intent)

                                (fragment.requireActivity() as ContestNavigationActivity).navigator?.navigateBack(true)
                            }
                        }
                    }
                } else {
                    // The message is built with toString on a nullable value, so a missing message
                    // becomes the text "null".
                    AppUtils.showError(
                        fragment.requireActivity(),
                        contestResponse.error,
                        contestResponse.error?.message.toString()
                    )
                }
            }

            2 -> {
                val fragment = target as FeedFragment

                val feedResponse = value as CommonResponse<*>
                // A detached fragment is skipped completely, because every later step uses the
                // binding, requireContext or requireActivity. When attached, isLoading is cleared
                // before the outcome is checked, so success and failure both end the loading
                // state.
                if (fragment.isAdded) {
                    fragment.isLoading = false
                    if (feedResponse.error == null) {
                        if (fragment.isAdded) {
                            val response = feedResponse.success?.data as FeedResponse?

                            if (response != null) {
                                // A missing page count becomes 0, which makes currentPage >=
                                // totalPages true below and stops further paging.
                                fragment.totalPages = response.totalPages ?: 0

                                // Page 1 is a fresh load: the old items, adapter and list are
                                // dropped so the branch below builds a new adapter. A later page
                                // keeps the existing adapter and takes the append branch, unless
                                // no adapter exists yet.
                                if (fragment.currentPage == 1) {
                                    fragment.feedAdapter?.items?.clear()
                                    fragment.currentPage = 1
                                    fragment.feedAdapter = null
                                    fragment.feedList = null
                                }

                                // A null adapter means nothing is shown yet. The response's own
                                // feeds list becomes feedList, so the HEADER insert below changes
                                // that same list object.
                                if (fragment.feedAdapter == null) {
                                    fragment.feedList = arrayListOf()
                                    val feeds = response.feeds
                                    fragment.feedList = feeds

                                    // A non-empty first result hides the create-post box, the
                                    // no-feeds layout and its spacer, and shows the list.
                                    if (!feeds.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.layoutCreatePost.visibility = View.GONE
                                        fragment.fragmentLayoutBinding.noFeedsLayout.visibility = View.GONE
                                        fragment.fragmentLayoutBinding.noFeedsSpace.visibility = View.GONE
                                        fragment.fragmentLayoutBinding.rvFeeds.visibility = View.VISIBLE
                                        // Without community settings, or with any of them enabled, the list starts with a HEADER item
                                        if (fragment.navigateResponse?.communityFunctionality == null ||
                                            fragment.navigateResponse?.communityFunctionality?.post.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.poll.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.photo.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.video.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.intro.equals(
                                                "YES",
                                                true
                                            )
                                        ) {
                                            // This check skips the insert when the first item is
                                            // already a HEADER, so a repeated response does not
                                            // add a second one. feedType is compared
                                            // case-sensitively.
                                            if (!fragment.feedList?.get(0)?.feedType.equals("HEADER")) {
                                                fragment.feedList?.add(0, FeedsItem(feedType = "HEADER"))
                                            }
                                        }

                                        // activity is read once without require, so a detached
                                        // host gives a null adapter instead of an exception. The
                                        // safe call on setItems then skips filling it.
                                        val activity = fragment.activity
                                        fragment.feedAdapter = if (activity != null) {
                                            FeedAdapter(
                                                fragment,
                                                activity,
                                                fragment.requireContext(),
                                                fragment.navigateResponse,
                                                fragment
                                            )
                                        } else {
                                            null
                                        }
                                        fragment.fragmentLayoutBinding.rvFeeds.adapter = fragment.feedAdapter
                                        fragment.feedAdapter?.setItems(fragment.feedList)
                                    } else {
                                        // For an empty feed, the empty layout and spacer show. The
                                        // create-post box appears only when at least one community
                                        // option equals YES, ignoring case. Unlike the header rule
                                        // above, missing community settings do not show it here.
                                        fragment.fragmentLayoutBinding.noFeedsLayout.visibility = View.VISIBLE
                                        fragment.fragmentLayoutBinding.noFeedsSpace.visibility = View.VISIBLE
                                        fragment.fragmentLayoutBinding.rvFeeds.visibility = View.GONE

                                        if (fragment.navigateResponse?.communityFunctionality?.post.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.poll.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.photo.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.video.equals(
                                                "YES",
                                                true
                                            ) || fragment.navigateResponse?.communityFunctionality?.intro.equals(
                                                "YES",
                                                true
                                            )
                                        ) {
                                            fragment.fragmentLayoutBinding.layoutCreatePost.visibility = View.VISIBLE
                                        }

                                        // filterText picks the empty state. Without a filter, only
                                        // the feed icon shows, with no title or message. With a
                                        // filter, the empty-room icon shows together with its
                                        // title and message.
                                        if (fragment.filterText.isEmpty()) {
                                            fragment.fragmentLayoutBinding.emptyState.ivEmpty.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    fragment.requireContext(),
                                                    R.drawable.ic_feed
                                                )
                                            )
                                            fragment.fragmentLayoutBinding.emptyState.tvTitle.visibility = View.GONE
                                            fragment.fragmentLayoutBinding.emptyState.tvMessage.visibility = View.GONE
                                        } else {
                                            fragment.fragmentLayoutBinding.emptyState.ivEmpty.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    fragment.requireContext(),
                                                    R.drawable.ic_empty_room
                                                )
                                            )
                                            fragment.fragmentLayoutBinding.emptyState.tvTitle.visibility = View.VISIBLE
                                            fragment.fragmentLayoutBinding.emptyState.tvMessage.visibility = View.VISIBLE
                                        }

                                        // The header picture URL is Store.baseUrl followed by
                                        // "profile/" and the stored thumb. For example, the thumb
                                        // a.jpg gives baseUrl + "profile/a.jpg". A missing
                                        // preference store or key gives an empty thumb. The
                                        // initials of the stored first name are passed to
                                        // loadImage along with the URL.
                                        val profileThumb = PreferenceStore.getInstance(fragment.requireContext())
                                            ?.getString("LoggedInUserProfileThumb", "")
                                            ?: ""

                                        val firstName = PreferenceStore.getInstance(fragment.requireContext())
                                            ?.getString("LoggedInUserFirstName", "")
                                            ?: ""

                                        AppUtils.loadImage(
                                            fragment.requireContext(),
                                            fragment.fragmentLayoutBinding.feedHeader.profilePic,
                                            null,
                                            Store.baseUrl + "profile/" + profileThumb,
                                            AppUtils.getInitials(firstName)
                                        )
                                    }
                                } else {
                                    // Later pages are appended below the earlier ones. The cast needs response.feeds to
                                    // be a non-null ArrayList.
                                    fragment.feedList?.addAll(response.feeds as ArrayList<FeedsItem>)
                                    // Each appended page calls setItems with the whole accumulated
                                    // list and then redraws the full list.
                                    fragment.feedAdapter?.setItems(fragment.feedList)
                                    fragment.feedAdapter?.notifyDataSetChanged()
                                }
                                // Paging ends once currentPage reaches totalPages. For example,
                                // with 3 pages, page 3 sets hasMore false while pages 1 and 2
                                // leave it as it was. The progress bar is hidden only when the
                                // response carries data.
                                if (fragment.currentPage >= fragment.totalPages) {
                                    fragment.hasMore = false
                                }
                                fragment.fragmentLayoutBinding.progressBar.visibility = View.GONE
                            }
                        }
                    } else {
                        // Only an error response on an attached fragment shows a message. A
                        // success with null data does nothing beyond clearing isLoading.
                        if (fragment.isAdded) {
                            AppUtils.showError(
                                fragment.requireActivity(),
                                feedResponse.error,
                                feedResponse.error?.message.toString()
                            )
                        }
                    }
                }
            }

            3 -> {
                val fragment = target as ExhibitorOverviewFragment

                // A null value means there is no error and is ignored. Any Error is shown through
                // AppUtils.showError with an empty fallback text.
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            4 -> {
                val fragment = target as ExhibitorDocumentsFragment

                // Documents screen: only a non-null Error is shown, with an empty fallback text.
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            5 -> {
                val fragment = target as ExhibitorEditFragment

                val followingsResponse = value as CommonResponse<*>
                // On success, the pending exhibitor text and value kept in AppUtils are reset to
                // empty before leaving the edit screen. The host then navigates to
                // EXHIBITOR_CENTRAL with EC_NAVIGATION_PAGE set to 1 in the bundle. The cast
                // requires the host to be an ExhibitorCentralActivity.
                if (followingsResponse.error == null) {
                    AppUtils.pendingExhibitorText = ""
                    AppUtils.pendingExhibitorValue = ""
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (fragment.getHostActivity() as ExhibitorCentralActivity).navigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        followingsResponse.error,
                        followingsResponse.error?.message.toString()
                    )
                }
            }

            6 -> {
                val fragment = target as ExhibitorFormFragment

                val followingsResponse = value as CommonResponse<*>
                // Success shows the server message in a snackbar for 3000 ms, and the !! throws if
                // that message is null. After 200 ms, ExhibitorFormRunnable runs on the main
                // thread with this fragment.
                if (followingsResponse.error == null) {
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        followingsResponse.success?.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ExhibitorFormRunnable(fragment), 200L)
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        followingsResponse.error,
                        followingsResponse.error?.message.toString()
                    )
                }
            }

            7 -> {
                val fragment = target as ExhibitorInfoFragment

                val followingsResponse = value as CommonResponse<*>
                // Success requires ExhibitorResponse data, and the !! throws on null. isLoaded is
                // set only after exhibitorResponse has been stored.
                if (followingsResponse.error == null) {
                    val exhibitorResponse = followingsResponse.success?.data as ExhibitorResponse?
                    fragment.exhibitorResponse = exhibitorResponse!!
                    fragment.isLoaded = true
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        followingsResponse.error,
                        followingsResponse.error?.message.toString()
                    )
                }
            }

            8 -> {
                val fragment = target as ExhibitorEngagementFragment

                val followingsResponse = value as CommonResponse<*>
                if (followingsResponse.error == null) {
                    // Null data is ignored. Otherwise each engagement flag is copied into the
                    // fragment and then mirrored on its switch, which is checked only when the
                    // flag equals 1; any other value leaves the switch off.
                    if (followingsResponse.success?.data as ExhibitorResponse? != null) {
                        val exhibitorResponse =
                            followingsResponse.success?.data as ExhibitorResponse?
                                ?: ExhibitorResponse()
                        fragment.exhibitorResponse = exhibitorResponse
                        fragment.liveChat = exhibitorResponse.liveChat
                        fragment.qna = exhibitorResponse.qna
                        fragment.qnaModeration = exhibitorResponse.qnaModeration
                        fragment.livePolls = exhibitorResponse.livePolls
                        fragment.qnaAnonymous = exhibitorResponse.qnaAnonymous
                        fragment.binding.switchLiveChat.isChecked = fragment.liveChat == 1
                        fragment.binding.switchQna.isChecked = fragment.qna == 1
                        fragment.binding.switchLivePolls.isChecked = fragment.livePolls == 1
                        fragment.binding.switchQnaModeration.isChecked = fragment.qnaModeration == 1
                        fragment.binding.switchQnaAnonymous.isChecked = fragment.qnaAnonymous == 1
                        // The moderation and anonymous rows are visible only while Q&A is on,
                        // meaning qna equals 1. Any other value hides both rows.
                        if (fragment.qna == 1) {
                            fragment.binding.layoutQnaModeration.visibility = View.VISIBLE
                            fragment.binding.layoutQnaAnonymous.visibility = View.VISIBLE
                        } else {
                            fragment.binding.layoutQnaModeration.visibility = View.GONE
                            fragment.binding.layoutQnaAnonymous.visibility = View.GONE
                        }
                    }
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        followingsResponse.error,
                        followingsResponse.error?.message.toString()
                    )
                }
            }

            9 -> {
                val fragment = target as ExhibitorLinksFragment

                // Links screen: a null value is ignored and any Error is shown with an empty
                // fallback text.
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            10 -> {
                val fragment = target as ExhibitorProductsFragment

                // Products screen: only a non-null Error reaches showError.
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            11 -> {
                val fragment = target as ExhibitorVideosFragment

                // Videos screen: only a non-null Error reaches showError, with an empty fallback
                // text.
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            12 -> {
                val fragment = target as ExhibitorTeamFragment

                val feedResponse: CommonResponse<*> = value as CommonResponse<*>
                // isLoading is cleared before the outcome is checked, so both a success and an
                // error allow another request.
                fragment.isLoading = false

                if (feedResponse.error == null) {
                    val response = feedResponse.success?.data as ExhibitorTeamMemberResponse?
                    if (response != null) {
                        // Pages count from 0 here. totalPages is read only from the page-0
                        // response and keeps its old value when that response has none.
                        if (fragment.currentPage == 0) {
                            response.totalPages?.let { fragment.totalPages = it }
                        }

                        // memberList is replaced by this page's members alone. The cast requires
                        // members to be a non-null ArrayList.
                        val members = response.members as ArrayList<MembersItem>
                        fragment.memberList = members

                        // Page 0 builds a new adapter over memberList, but only when the page has
                        // members. A later page with members appends them to the existing
                        // adapter's items, and the !! requires that adapter to exist.
                        if (fragment.currentPage == 0) {
                            if (members.isNotEmpty()) {
                                fragment.teamAdapter = ExhibitorTeamAdapter(
                                    fragment.memberList,
                                    fragment.requireContext(),
                                    fragment.requireActivity()
                                )
                                fragment.binding.rvMembers.adapter = fragment.teamAdapter
                            }
                        } else {
                            if (members.isNotEmpty()) {
                                val adapter = fragment.teamAdapter!!
                                adapter.items.addAll(fragment.memberList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // For example, with totalPages 2, a currentPage of 2 or more sets hasMore
                    // false. While totalPages is still 0, even page 0 ends paging.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.hasMore = false
                    }
                } else {
                    // The error message becomes a 3000 ms snackbar; the !! throws if the message
                    // is null.
                    val message = feedResponse.error?.message!!
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        message,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            13 -> {
                val fragment = target as MeetingsFragment

                val response = value as CommonResponse<*>
                // Only a null error together with non-null MeetingResponse data reaches the list
                // update. Inside this null-error branch, error?.message is null, so both inner
                // failure paths call showError with an empty message.
                if (response.error == null) {
                    if (response.success != null) {
                        if (response.success?.data as MeetingResponse? != null) {

                            val meetingsData = response.success?.data as MeetingResponse?
                            val meetings = meetingsData?.meetings

                            val listItems = meetings?.listitem
                            // Page 1 with items clears the old meetings and shows the meetings
                            // layout. A null or empty page leaves the list as it was, and the
                            // adapter is redrawn either way.
                            if (listItems != null && listItems.isNotEmpty()) {
                                if (fragment.currentPage == 1) {
                                    fragment.meetingList.clear()
                                    fragment.binding.layoutMeetings.visibility = View.VISIBLE
                                }

                                fragment.meetingList.addAll(listItems)
                            }

                            fragment.meetingsAdapter?.notifyDataSetChanged()

                            // totalPages is reset to 0 and read again only on page 1, so later
                            // pages keep the first count.
                            if (fragment.currentPage == 1) {
                                fragment.totalPages = 0
                                try {
                                    if (meetings?.totalPages != null) {
                                        fragment.totalPages = meetings.totalPages!!
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            // isLastPage is true for 0 or 1 pages, or when the current page equals
                            // the total. For example, with 3 pages, pages 1 and 2 move currentPage
                            // on to the next page, and page 3 stops. currentPage advances only
                            // when this is not the last page.
                            fragment.isLastPage =
                                (fragment.totalPages == 0 || fragment.totalPages == 1 || fragment.totalPages == fragment.currentPage)

                            if (!fragment.isLastPage) {
                                fragment.currentPage++
                            }

                            // The progress overlay is hidden only when the host is a BaseActivity.
                            // On every path of this arm, isLoading is cleared before
                            // onLoadFinished is called.
                            if (fragment.activity is BaseActivity<*>) (fragment.activity as BaseActivity<*>).hideProgress()
                            fragment.isLoading = false

                            fragment.onLoadFinished()
                        } else {
                            fragment.isLoading = false

                            val errorMessage = response.error?.message ?: ""
                            AppUtils.showError(
                                fragment.requireActivity(),
                                null,
                                errorMessage,
                                true
                            )
                            fragment.isLoading = false

                            fragment.onLoadFinished()
                        }

                    } else {
                        fragment.isLoading = false
                        val errorMessage = response.error?.message ?: ""
                        AppUtils.showError(
                            fragment.requireActivity(),
                            null,
                            errorMessage,
                            true
                        )
                        fragment.isLoading = false

                        fragment.onLoadFinished()
                    }
                } else {
                    // A server error is shown with a null error object and its message text, which
                    // becomes "null" when the message is missing. The true flag is passed on to
                    // showError.
                    fragment.isLoading = false
                    val errorMessage = response.error?.message.toString()
                    AppUtils.showError(
                        fragment.requireActivity(),
                        null,
                        errorMessage,
                        true
                    )
                    fragment.isLoading = false
                    fragment.onLoadFinished()
                }

            }

            14 -> {
                val fragment = target as MeetingErrorFragment

                // An error is shown only while the fragment is attached. false is passed as the
                // fourth argument, where the meetings screen passes true.
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    if (fragment.isAdded) {
                        AppUtils.showError(
                            fragment.requireActivity(),
                            error,
                            "",
                            false
                        )
                    }
                }
            }

            15 -> {
                val fragment = target as CalendarFragment

                val commonResponse = value as CommonResponse<*>

                // The progress is hidden before the result is checked, so it closes on success and
                // failure alike. requireActivity throws if the fragment is detached.
                if (fragment.requireActivity() is BaseActivity<*>) (fragment.requireActivity() as BaseActivity<*>).hideProgress()
                if (commonResponse.error == null) {
                    val fileDownloadResponse: DownloadResponse? =
                        commonResponse.success?.data as DownloadResponse?
                    val url = fileDownloadResponse?.url
                    // Only a non-empty URL logs the download event, with type "pdf file" in the
                    // JSON payload, and then opens the URL. A success without a URL does nothing
                    // visible.
                    if (url != null && url.isNotEmpty()) {
                        val bundle = Bundle()
                        val obj = JSONObject()
                        obj.put("type", "pdf file")

                        AnalyticsEventBuilder(11).logEvent(
                            fragment.requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "download calendar",
                            CalendarFragment::class.java.simpleName, bundle, obj
                        )

                        AppUtils.openUrl(
                            fragment.requireActivity(),
                            fileDownloadResponse.url ?: ""
                        )
                    }
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        commonResponse.error,
                        commonResponse.error?.message.toString()
                    )
                }
            }

            16 -> {
                val fragment = target as BookmarksBoothTabFragment

                // The cast accepts null. A null response still stops the refresh indicator, clears
                // loadingNextPage, adds nothing and refreshes the empty view.
                val bookmarkListResponse: BookmarkListResponse? = value as BookmarkListResponse?
                if (fragment.isFirstLoad) {
                    // The shimmer placeholder is hidden only while isFirstLoad is set.
                    fragment.binding.rvBookmarks.hideShimmerAdapter()
                }
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.loadingNextPage = false

                // The page count is taken only from the response for startPage, and becomes 0 when
                // the response or its count is null.
                if (fragment.currentPage == fragment.startPage) {
                    fragment.totalPages = bookmarkListResponse?.totalPages ?: 0
                }
                // This arm never clears bookmarkList, so each response adds to whatever items are
                // already there.
                fragment.bookmarkList.addAll(
                    bookmarkListResponse?.exhibitor ?: emptyList()
                )
                // updateEmptyView runs after the append so it sees the new size; the adapter is
                // redrawn after it.
                fragment.updateEmptyView()
                fragment.binding.rvBookmarks.adapter?.notifyDataSetChanged()
            }

            17 -> {
                val fragment = target as ProfileSocialFragment

                val error = value as com.torritra.models.error.Error?
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.rvList.hideShimmerAdapter()
                // Refresh and shimmer stop for every emission, but an error is shown only when
                // userType is exactly SPEAKER.
                if (error != null && (fragment.userType == "SPEAKER")) {
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            18 -> {
                val fragment = target as ProfileSettingsFragment

                // Whatever value is emitted, updateSetting receives YES when the switch is checked
                // and NO otherwise.
                fragment.updateSetting(if (!fragment.binding.switchSetting.isChecked) "NO" else "YES")
            }

            19 -> {
                val fragment = target as LanguageTimezoneFragment

                // The cast requires a BaseActivity host. Success shows UPDATED_SUCCESSFULY_MSG for
                // 3000 ms, and the selected language is saved next.
                val baseActivity = fragment.requireActivity() as BaseActivity<*>
                val string = fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG)
                baseActivity.showMessage(string, 3000, false)
                AppUtils.saveLanguage(
                    fragment.requireContext(),
                    fragment.selectedLanguage
                )

                // The old timezone is read before saveTimezone runs, so it still holds the
                // previous value for the comparison below.
                val oldTimezone = AppUtils.getTimezone(
                    fragment.requireContext()
                )
                AppUtils.saveTimezone(
                    fragment.requireContext(),
                    fragment.selectedTimezone?.name,
                    fragment.selectedTimezone?.description
                )

                val activity = fragment.requireActivity()
                // changeLanguage receives the language LocaleHelper now reports, the event id from
                // AppConfig and the fragment class name. After that, the save button stops
                // loading.
                if (activity is BaseActivity<*>) {
                    activity.changeLanguage(
                        fragment.requireContext(),
                        LocaleHelper.getLanguage(fragment.requireContext()),
                        AppConfig.eventId,
                        true,
                        LanguageTimezoneFragment::class.java.simpleName
                    )
                    fragment.setButtonLoading(fragment.binding.btnSave, false)
                    // A CHANGE_IN_TIMEZONE_FORMAT event is posted on the default EventBus only
                    // when the names differ. For example, an unchanged selection posts nothing,
                    // while a null selection against a stored name counts as a change.
                    if (oldTimezone != fragment.selectedTimezone?.name) {
                        print("Change timezone = ${fragment.selectedTimezone?.name}")

                        EventBus.getDefault()
                            .post(MessageEvent("CHANGE_IN_TIMEZONE_FORMAT", true))
                    }
                    // MainActivity is started with FLAG_ACTIVITY_NO_ANIMATION, and this activity
                    // finishes only after that start, so the new screen replaces the current one.
                    fragment.requireActivity().startActivity(
                        Intent(
                            fragment.requireContext(),
                            MainActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    )
                    fragment.requireActivity().finish()

                }
            }

            20 -> {
                val fragment = target as LookingForFragment

                val commonResponse: CommonResponse<*>? = value as CommonResponse<*>?
                fragment.setButtonLoading(fragment.binding.btnSave, false)
                // The save button stops loading for any emission, and the 3000 ms success snackbar
                // appears only for a non-null response.
                if (commonResponse != null) {
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            21 -> {
                val fragment = target as PersonalInfoFragment

                // The progress closes when the host is a BaseActivity, and showError is called for
                // every emission, a null value included.
                val error = value as com.torritra.models.error.Error?
                if (fragment.activity is BaseActivity<*>) (fragment.activity as BaseActivity<*>).hideProgress()
                AppUtils.showError(fragment.requireActivity(), error, "")
            }

            22 -> {
                val fragment = target as ProfileHomeFragment

                val profileSettingsResponse =
                    value as CommonResponse<*>
                // On success with profile data, the host header gets the first and last name,
                // thumb, designation and organisation, each null turned into an empty string, and
                // then loadProfile runs. Both steps need a BaseActivity host, and null data does
                // nothing.
                if (profileSettingsResponse.error == null) {
                    (profileSettingsResponse.success?.data as ProfileSettingResponse?)?.let { response ->
                        if (fragment.activity is BaseActivity<*>) {
                            (fragment.activity as BaseActivity<*>).updateProfileHeader(
                                response.firstName ?: "",
                                response.lastName ?: "",
                                response.profilePictures?.thumb ?: "",
                                response.designation ?: "",
                                response.organisationName ?: ""
                            )
                            println("Profile api call")
                            fragment.loadProfile()
                        }
                    }

                } else {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        profileSettingsResponse.error,
                        ""
                    )
                }

            }

            23 -> {
                val fragment = target as AccountSettingsFragment

                val commonResponse: CommonResponse<*>? = value as CommonResponse<*>?

                if (commonResponse?.error == null) {
                    // The logout steps run in this order: the loader is hidden, the socket is
                    // disconnected and the authorization key cleared. After that, every activity
                    // in the task is finished and LoginActivity is started with IS_FROM_LOGOUT.
                    if (fragment.activity is ProfileActivity) (fragment.activity as ProfileActivity).hideLoader()

                    val activity = fragment.requireActivity()

                    // The cast requires the host to be a BaseActivity for getSocketViewModel.
                    val socketViewModel = (fragment.requireActivity() as BaseActivity<*>).getSocketViewModel()
                    socketViewModel.socketManager.disconnect()

                    AuthorizationKeyManager.authorizationKey = null
                    activity.finishAffinity()

                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("IS_FROM_LOGOUT", true)
                    activity.startActivity(intent)

                } else {
                    // On failure, the loader is hidden and the error shown with an empty fallback
                    // text, and the session is left as it was.
                    if (fragment.activity is ProfileActivity) (fragment.activity as ProfileActivity).hideLoader()
                    AppUtils.showError(
                        fragment.requireActivity(),
                        commonResponse?.error,
                        ""
                    )
                }
            }

            24 -> {
                val fragment = target as SettingsGeneralFragment

                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    // General settings: a null value is ignored and any Error is shown with an
                    // empty fallback.
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            25 -> {
                val fragment = target as TicketInvoicesFragment

                val commonResponse: CommonResponse<*>? = value as CommonResponse<*>?
                fragment.setButtonLoading(fragment.binding.btnSave, false)
                // The save button stops loading for any emission. The success snackbar appears
                // only for a non-null response.
                if (commonResponse != null) {
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            26 -> {
                val fragment = target as WebSettingsFragment

                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    // Web settings: only a non-null Error reaches showError.
                    AppUtils.showError(fragment.requireActivity(), error, "")
                }
            }

            else -> {
                // Code 27 lands here. Like the exhibitor team arm, pages count from 0, memberList
                // is replaced by each page, and later pages append to the adapter. This arm also
                // checks isAdded first and reaches the adapter through a safe call.
                val fragment = target as TeamMemberFragment

                val response = value as CommonResponse<*>
                if (fragment.isAdded) {
                    fragment.isLoading = false
                    if (response.error == null) {
                        val teamMemberResponse =
                            response.success?.data as ExhibitorTeamMemberResponse?
                        teamMemberResponse?.let {
                            if (fragment.currentPage == 0) {
                                it.totalPages?.let { pages -> fragment.totalPages = pages }
                            }
                            fragment.memberList =
                                it.members as ArrayList<MembersItem>

                            // The empty state shows only when page 0 has no members. An empty
                            // later page leaves the current visibility as it was.
                            if (fragment.memberList.isNotEmpty()) {
                                fragment.binding.emptyLayout.visibility = View.GONE
                                fragment.binding.rvTeamMembers.visibility = View.VISIBLE
                            } else if (fragment.currentPage == 0) {
                                fragment.binding.emptyLayout.visibility = View.VISIBLE
                                fragment.binding.rvTeamMembers.visibility = View.GONE
                                fragment.binding.ivEmpty.setImageDrawable(
                                    fragment.resources.getDrawable(
                                        R.drawable.ic_team_member,
                                        fragment.requireActivity().theme
                                    )
                                )
                            }

                            // Page 0 always builds a new adapter, even with no members, so an
                            // empty first page still gets an adapter. Later pages append to it, if
                            // one exists.
                            if (fragment.currentPage == 0) {
                                fragment.teamMemberAdapter = TeamMemberAdapter(
                                    fragment.memberList,
                                    TeamMemberFragment::class.java.simpleName,
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    TeamMemberCallback(fragment)
                                )
                                fragment.binding.rvTeamMembers.adapter = fragment.teamMemberAdapter
                            } else {
                                fragment.teamMemberAdapter?.let { adapter ->
                                    adapter.items.addAll(fragment.memberList)
                                    adapter.notifyDataSetChanged()
                                }
                            }

                        }

                        // This check also runs when the data is null, comparing against the last
                        // known totalPages.
                        if (fragment.currentPage >= fragment.totalPages) {
                            fragment.hasMore = false
                        }
                    } else {
                        // ResponseHelper.errorMessage builds the snackbar text from the whole
                        // response, shown for 3000 ms.
                        val message: String = ResponseHelper.errorMessage(response)
                        AppUtils.showSnackbar(
                            fragment.requireActivity(),
                            message,
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )

                    }

                }
            }
        }
    }

}
