/*
 * Routes LiveData emissions to screen-specific handlers. Each ResponseObserver is built for one
 * activity, bottom sheet or fragment, and records that target with an integer kind. onChanged uses
 * the kind to cast the emitted value and call the matching private handler. Each handler casts
 * target back to its concrete type and directly updates that screen's views, adapters, paging
 * fields and preferences, so it depends on mutable state the screens expose, such as currentPage,
 * totalPages, isLoading and adapters. Most handlers branch on whether CommonResponse.error is
 * null, and two lazy helpers at the end create the preference singletons the splash and profile
 * handlers write to.
 */
package app.dispatch

import adapters.InterestsAdapter
import base.BaseActivity
import adapters.LikesAdapter
import adapters.LiveUsersAdapter
import adapters.SessionsAdapter
import app.sessions.AttendeeListFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import booth.BoothDetailsFragment
import booth.BoothFragment
import colors.AlphaHex
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.session.SessionResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import contestadapters.ContestAdapter
import contestadapters.ContestTypeAdapter
import contests.ContestFeedFragment
import contests.ContestListFragment
import databinding.ActivitySurveyQuestionBinding
import exhibitor.ExhibitorDetailFragment
import fragments.DetailFragment
import fragments.LeaderboardFragment
import fragments.ListingFragment
import fragments.LiveUsersFragment
import fragments.MessagesFragment
import fragments.SessionFilterFragment
import fragments.SessionsFragment
import fragments.UpdateFragment
import org.json.JSONObject
import sheets.AddNoteBottomSheet
import sheets.AppUpdateDialog
import sheets.CoverImageBottomSheet
import sheets.FeedLikesBottomSheet
import sheets.InterestsBottomSheet
import sheets.PeopleFilterBottomSheet
import sheets.ReportBottomSheet
import sheets.ReportPostBottomSheet
import sheets.ReportUserBottomSheet
import surveys.SurveyQuestionsAdapter
import app.ui3.PreferenceStore as AppPreferences
import utils.CommonUtils
import utils.ThemePreferences

/**
 * Implements Observer<Any?> so one class can observe LiveData of different payload types. The
 * payload type is known only from kind, and a value whose runtime type does not match the cast for
 * its kind throws a ClassCastException in onChanged.
 */
class ResponseObserver : Observer<Any?> {

    /**
     * Dispatch tag from 0 to 30, set by the public constructor that was used; onChanged switches
     * on it. Kind 29 has no explicit branch and is handled by the else branch.
     */
    val kind: Int
    /**
     * The screen this observer updates. Every handler casts it back to the type its constructor
     * accepted, so a kind and its target type always travel together.
     */
    val target: Any

    /**
     * Only the typed constructors below call this one, which keeps kind and target consistent with
     * each other.
     */
    private constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kotlin picks among these overloads by the argument's static type at compile time. The kind
     * therefore depends on how the argument is declared where the observer is created; an activity
     * typed as BaseActivity<*> gets kind 0.
     */
    constructor(arg: SignUpActivity) : this(arg, 8)
    constructor(arg: SetPasswordActivity) : this(arg, 4)
    constructor(arg: BlockedUsersActivity) : this(arg, 1)
    constructor(arg: FeedDetailActivity) : this(arg, 3)
    constructor(arg: EventListActivity) : this(arg, 2)
    constructor(arg: ProfileActivity) : this(arg, 5)
    constructor(arg: SplashScreenActivity) : this(arg, 9)
    constructor(arg: ScanLeadActivity) : this(arg, 7)
    constructor(arg: ProfileSectionsActivity) : this(arg, 6)
    constructor(arg: SurveyQuestionActivity) : this(arg, 10)
    constructor(arg: BaseActivity<*>) : this(arg, 0)
    constructor(arg: AddNoteBottomSheet) : this(arg, 18)
    constructor(arg: ReportBottomSheet) : this(arg, 11)
    constructor(arg: FeedLikesBottomSheet) : this(arg, 16)
    constructor(arg: CoverImageBottomSheet) : this(arg, 13)
    constructor(arg: ReportUserBottomSheet) : this(arg, 12)
    constructor(arg: ReportPostBottomSheet) : this(arg, 17)
    constructor(arg: PeopleFilterBottomSheet) : this(arg, 14)
    constructor(arg: InterestsBottomSheet) : this(arg, 15)
    constructor(arg: BoothFragment) : this(arg, 19)
    constructor(arg: BoothDetailsFragment) : this(arg, 20)
    constructor(arg: LeaderboardFragment) : this(arg, 21)
    constructor(arg: ListingFragment) : this(arg, 23)
    constructor(arg: SessionsFragment) : this(arg, 27)
    constructor(arg: MessagesFragment) : this(arg, 25)
    constructor(arg: DetailFragment) : this(arg, 22)
    constructor(arg: LiveUsersFragment) : this(arg, 24)
    constructor(arg: UpdateFragment) : this(arg, 26)
    constructor(arg: ContestListFragment) : this(arg, 28)
    constructor(arg: ExhibitorDetailFragment) : this(arg, 29)
    constructor(arg: AttendeeListFragment) : this(arg, 30)

    /**
     * LiveData calls this with each new value. The cast for the kind runs before the handler.
     * Kinds 0, 1, 6, 7, 8, 11, 13, 22, 23, 26 and 30 cast to a nullable type and let the handler
     * see null; for every other kind a null value fails at the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> onEventActivityLeave(value as CommonResponse<*>?)
            1 -> onBlockedUserRemoved(value as Int?)
            2 -> onAppUpdate(value as CommonResponse<*>)
            3 -> onFeedDetail(value as CommonResponse<*>)
            4 -> onSetPassword(value as CommonResponse<*>)
            5 -> onProfileSettings(value as CommonResponse<*>)
            6 -> onProfileSectionsUpdated(value as WebSettings?)
            7 -> onScanLead(value as CommonResponse<*>?)
            8 -> onSignUpError(value as Error?)
            9 -> onSplashState(value as CommonResponse<*>)
            10 -> onSurveyQuestions(value as CommonResponse<*>)
            11 -> onReportError(value as Error?)
            12 -> onReportUser(value as CommonResponse<*>)
            13 -> onUpdateResponse(value as CommonResponse<*>?)
            14 -> onPeopleFilterResponse(value as CommonResponse<*>)
            15 -> onInterestsResponse(value as CommonResponse<*>)
            16 -> onFeedLikesResponse(value as CommonResponse<*>)
            17 -> onReportResponse(value as CommonResponse<*>)
            18 -> onNoteSaved(value as CommonResponse<*>)
            19 -> onFragmentError(value as CommonResponse<*>)
            20 -> onBookmarkResponse(value as CommonResponse<*>)
            // Kind 21 is handled through the LeaderboardFragment class itself, which receives the
            // fragment and the response, instead of by a method of this observer.
            21 -> LeaderboardFragment.handleResponse(target as LeaderboardFragment, value as CommonResponse<*>)
            22 -> onErrorResponse(value as Error?)
            // Kind 24 is listed before 23; the order of branches has no effect because each kind
            // appears once.
            24 -> onJoinRoomResponse(value as CommonResponse<*>)
            23 -> onLiveErrorResponse(value as Error?)
            25 -> onMessageResponse(value as CommonResponse<*>)
            26 -> onErrorEvent(value as Error?)
            27 -> onSessionAgendaResponse(value as CommonResponse<*>)
            28 -> onContestListResponse(value as CommonResponse<*>)
            // Kind 29 (ExhibitorDetailFragment) has no branch of its own and reaches the else
            // branch below, as does any kind not listed.
            30 -> onAttendeeError(value as Error?)
            else -> onExhibitorResponse(value as CommonResponse<*>)
        }
    }

    /**
     * Handles the cover image update for CoverImageBottomSheet. The button's loading state is
     * cleared first so it stops on every outcome. Only nullness is checked: the error and success
     * parts of the response are not read. A non-null value reports the sheet's imageUrl and
     * smallImageUrl to the listener and shows the updated toast.
     */
    private fun onUpdateResponse(response: CommonResponse<*>?) {
        val fragment = target as CoverImageBottomSheet

        fragment.setButtonLoading(fragment.binding.updateButton, false)

        if (response != null) {
            fragment.listener?.onCoverImageUpdated(
                CoverImage(
                    url = fragment.imageUrl
                    , smallUrl = fragment.smallImageUrl
                )
            )
            val activity = fragment.requireActivity()
            // An empty translation for UPDATED_SUCCESSFULY_MSG suppresses the toast rather than
            // showing a blank one.
            val message = fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG)
            if (message.isNotEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Applies a people-filter result to PeopleFilterBottomSheet. It hides the session filter
     * layout on the selected tab, updates totalPages and rebuilds filterTags from listFilter with
     * each tag's selection state. On the first non-empty result it also seeds the selected
     * SessionFilterFragment's categoryTags and passes it the tags.
     */
    private fun onPeopleFilterResponse(response: CommonResponse<*>) {
        val fragment = target as PeopleFilterBottomSheet
        if (fragment.fragments[fragment.selectedTab].fragment is SessionFilterFragment) {
            (fragment.fragments[fragment.selectedTab].fragment as SessionFilterFragment).setLayoutVisibility(View.GONE)
        }
        val peopleFilterResponse = response.success?.data as PeopleFilterResponse?

        if (peopleFilterResponse?.totalPages != null) {
            // totalPages changes only when the response carries a value, so a result without one
            // keeps the previous count.
            fragment.totalPages = (response.success?.data as PeopleFilterResponse?)?.totalPages ?: 0
        }

        //Filter response
        fragment.filterTags.clear()
        // filterTags was cleared just before this check, so a response with no listFilter leaves
        // the chips empty and passes nothing on.
        if ((response.success?.data as PeopleFilterResponse?)?.listFilter != null) {
            // filterTagTitles is replaced by the server list. tagTitles, appended to below, is not
            // cleared here, so it grows across responses.
            fragment.filterTagTitles =
                ((response.success?.data as PeopleFilterResponse?)?.listFilter as ArrayList<String>?)!!
            // For each title, displayTag and isSelected come from the filter field at the view
            // pager's current page. When currentItem is outside filterFields, the title is added
            // unselected with an empty displayTag.
            fragment.filterTagTitles.indices.forEach {
                val value = fragment.filterTagTitles[it]

                var isSelected = false
                var displayTag = ""
                if (fragment.filterFields.size > fragment.binding.viewPager.currentItem) {
                    val id = fragment.filterFields[fragment.binding.viewPager.currentItem]?.id

                    // displayTag uses defaultFieldName and falls back to fieldName when
                    // defaultFieldName is empty.
                    displayTag = if (fragment.filterFields[fragment.binding.viewPager.currentItem].defaultFieldName.length > 0) {
                        fragment.filterFields[fragment.binding.viewPager.currentItem].defaultFieldName
                    } else {
                        fragment.filterFields[fragment.binding.viewPager.currentItem].fieldName
                    }
                    // Every field's alias is looked up in selectedTags, but an item counts only if
                    // its title equals this filter title ignoring case and its id equals the
                    // current page field's id. Example: title "Design", current field id "f2" and
                    // selectedTags {"Role": [title "design", id "f2"]} mark "Design" as selected.
                    fragment.filterFields.indices.forEach {
                        val widgetTypeAlias = if (fragment.filterFields[it].defaultFieldName.length > 0) {
                            fragment.filterFields[it].defaultFieldName
                        } else {
                            fragment.filterFields[it].fieldName
                        }
                        if (fragment.selectedTags!!.containsKey(widgetTypeAlias)) {
                            fragment.selectedTags?.get(widgetTypeAlias)?.forEach { item ->
                                if (item.title.equals(value, true) && item.id == id) {
                                    isSelected = true
                                }
                            }
                        }
                    }
                }

                fragment.tagTitles.add(value)
                fragment.filterTags.add(Tags(title = value, isSelected = isSelected, defaultFieldName = displayTag))
            }

            println("People filter change => ${fragment.filterTags}")

            // This block runs only once per sheet, because isFilterApplied is set before any other
            // work. Later responses only refresh filterTags and never reach setFilterTags.
            if (fragment.filterTagTitles.isNotEmpty() && !fragment.isFilterApplied) {
                fragment.isFilterApplied = true
                if (fragment.fragments[fragment.selectedTab].fragment is SessionFilterFragment) {
                    val filterFragment = fragment.fragments[fragment.selectedTab].fragment as SessionFilterFragment
                    val filterId = fragment.filterId
                    filterFragment.adapter?.notifyDataSetChanged()
                    // isLoaded stops categoryTags from being filled twice. The loop finds the
                    // first field whose id equals the sheet's filterId, adds one Tags per category
                    // and stops at the break.
                    if (!filterFragment.isLoaded) {
                        filterFragment.isLoaded = true
                        if (filterFragment.filterFields != null) {
                            for (i in filterFragment.filterFields!!.indices) {
                                if (filterFragment.filterFields!![i].id == filterId) {
                                    for (j in filterFragment.categoryList.indices) {
                                        val category = filterFragment.categoryList[j]
                                        val selectedTags = filterFragment.selectedTags!!
                                        val field = filterFragment.filterFields!![i]
                                        // A category can be selected only when the field's
                                        // defaultFieldName key or id key exists in selectedTags.
                                        // The defaultFieldName list is read unless it is null or
                                        // empty, in which case the id list is used instead.
                                        val isSelected = if (selectedTags.containsKey(field.defaultFieldName) ||
                                            selectedTags.containsKey(field.id)
                                        ) {
                                            var tagList = selectedTags[field.defaultFieldName]
                                            if (tagList.isNullOrEmpty()) {
                                                tagList = selectedTags[field.id]
                                            }
                                            // only a single tag with this title counts
                                            tagList?.singleOrNull { it?.title == category }?.isSelected ?: false
                                        } else {
                                            false
                                        }
                                        filterFragment.categoryTags.add(
                                            Tags(title = filterFragment.categoryList[j], isSelected = isSelected)
                                        )
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
                // The page fragment at selectedTab is taken from the pager adapter and must be a
                // SessionFilterFragment; a null or other fragment fails the cast.
                val currentFragment = fragment.pagerAdapter?.fragments?.get(fragment.selectedTab)?.fragment
                (currentFragment as SessionFilterFragment).setFilterTags(fragment.filterTags)
            }
        }
    }

    /**
     * Fills InterestsBottomSheet with one page of interests. isLoading is reset first, so paging
     * can request again on any outcome. The first page either creates the adapter or, when it
     * holds no interests, dismisses the sheet. Later pages replace items with the new page and
     * append that page to adapter.items before notifying.
     */
    private fun onInterestsResponse(value: CommonResponse<*>) {
        val fragment = target as InterestsBottomSheet

        fragment.isLoading = false
        if (value.error == null) {
            val surveyResponse = value.success?.data as InterestsResponse?

            surveyResponse?.let {
                // A missing totalPages becomes 0, which ends paging at the check below for any
                // currentPage of 0 or more.
                fragment.totalPages = surveyResponse.totalPages ?: 0
                if (fragment.adapter == null) {
                    fragment.items = ArrayList()
                    fragment.items = surveyResponse.interests
                    if (fragment.items.isNullOrEmpty()) {
                        fragment.getBottomSheetDialog().dismiss()
                    } else {
                        fragment.adapter = InterestsAdapter(fragment.requireContext(), fragment, fragment.navigateCallResponse)
                        fragment.binding.recyclerView.adapter = fragment.adapter
                        fragment.adapter?.items?.addAll(fragment.items ?: ArrayList())
                    }
                } else {
                    fragment.items?.clear()
                    fragment.items?.addAll(surveyResponse.interests ?: listOf())
                    fragment.adapter?.items?.addAll(fragment.items ?: ArrayList())
                    fragment.adapter?.notifyDataSetChanged()
                }
                // Paging stops once currentPage reaches totalPages; currentPage is not advanced
                // here. Example: with totalPages 3, hasMore stays set while currentPage is 0 to 2
                // and is cleared at 3.
                if (fragment.currentPage >= fragment.totalPages) {
                    fragment.hasMore = false
                }
            }
        } else {
            // On error, items and adapter are left as they were; only isLoading has changed.
            ResponseErrorHelper.show(value, CommonUtils, fragment.requireActivity(), value.error)
        }
    }

    /**
     * Follows the same paging pattern for FeedLikesBottomSheet. The first page builds a
     * LikesAdapter or dismisses an empty sheet. Later pages replace items with the new page and
     * pass it to setLikes before notifyDataSetChanged.
     */
    private fun onFeedLikesResponse(value: CommonResponse<*>) {
        val fragment = target as FeedLikesBottomSheet
        fragment.isLoading = false
        if (value.error == null) {
            val surveyResponse = value.success?.data as ContestFeedLikesResponse?

            surveyResponse?.let {
                // Unlike the interests handler, a missing totalPages keeps the previous value
                // instead of becoming 0.
                if (surveyResponse.totalPages != null) {
                    fragment.totalPages = surveyResponse.totalPages!!
                }
                if (fragment.adapter == null) {
                    fragment.items = ArrayList()
                    fragment.items = surveyResponse.likesList
                    if (fragment.items.isNullOrEmpty()) {
                        fragment.getBottomSheetDialog().dismiss()
                    } else {
                        fragment.adapter = LikesAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment,
                            fragment.navigateCallResponse
                        )
                        fragment.layoutBottomSheetBinding.rvLikes.adapter = fragment.adapter
                        fragment.adapter?.setLikes(fragment.items ?: ArrayList())
                    }
                } else {
                    fragment.items?.clear()
                    fragment.items?.addAll(surveyResponse.likesList ?: listOf())
                    fragment.adapter?.setLikes(fragment.items ?: ArrayList())
                    fragment.adapter?.notifyDataSetChanged()
                }
                // The same end rule applies: hasMore clears when currentPage is at or past
                // totalPages.
                if (fragment.currentPage >= fragment.totalPages) {
                    fragment.hasMore = false
                }
            }
        } else {
            ResponseErrorHelper.show(value, CommonUtils, fragment.requireActivity(), value.error)
        }
    }

    /**
     * Handles the report-post result. The sheet is dismissed before anything else, so the dialog
     * closes on both success and error.
     */
    private fun onReportResponse(response: CommonResponse<*>) {
        val fragment = target as ReportPostBottomSheet
        fragment.getBottomSheetDialog().dismiss()
        if (response.error == null) {
            // The success path needs data to be a FeedItem; with null data, neither the analytics
            // event nor the message runs.
            val quizRes = response.success?.data as FeedItem?
            quizRes?.let {
                val bundle = Bundle()
                // tracker is built from openEvent, the "post id" key and fragment.postId. logEvent
                // then sends openEvent with the Amplitude mode string, the event name, the
                // ContestFeedFragment class name and an empty Bundle.
                val openEvent = com.google.android.exoplayer2.ui.JsonObjectFactory.createJsonObject("action", "report")
                val tracker = com.google.android.exoplayer2.ui.JsonIntHolderFactory.putJsonAndWrap(openEvent, "post id", fragment.postId, 11)

                tracker
                    .logEvent(
                        fragment.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestFeedFragment::class.java.simpleName,
                        bundle,
                        openEvent
                    )

                // The server's success message is shown through showErrorMessage with a null
                // error; when there is no message, nothing is shown.
                response.success?.message?.let { CommonUtils.showErrorMessage(fragment.requireActivity(), response.error, it) }
            }
        } else {
            CommonUtils.showErrorMessage(fragment.requireActivity(), response.error, response.error.message!!)
        }
    }

    /**
     * Shows the note-save result, but only while AddNoteBottomSheet is added, since
     * requireActivity throws for a detached fragment. On success, isSaving is cleared, a 3000 ms
     * snackbar appears and the sheet dismisses after 1000 ms. On error only the snackbar appears
     * and the sheet stays open.
     */
    private fun onNoteSaved(response: CommonResponse<*>) {
        val fragment = target as AddNoteBottomSheet
        if (fragment.isAdded) {

            if (response.error == null) {
                fragment.isSaving = false

                val msg = response.success?.message
                if (msg.isNullOrEmpty()) {
                    // With no server message, the local NOTE_SAVED_SUCCESSFULLY text is used. The
                    // elvis fallback applies only when the activity or its resources is null.
                    val tvDoneText = fragment.activity?.resources?.getString(R.string.NOTE_SAVED_SUCCESSFULLY)
                        ?: response.success?.message.toString()
                    CommonUtils.showSnackBar(
                        fragment.requireActivity(),
                        tvDoneText,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )

                    // The dismissal is posted to the main looper with a 1000 ms delay, so it runs
                    // after this call returns while the snackbar is still on screen.
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.dismiss()
                    }, 1000)
                } else {
                    val tvDoneText = response.success?.message.toString()
                    CommonUtils.showSnackBar(
                        fragment.requireActivity(),
                        tvDoneText,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.dismiss()
                    }, 1000)
                }
            } else {
                // A null error message becomes an empty snackbar text.
                val tvDoneText = response.error.message.orEmpty()
                CommonUtils.showSnackBar(
                    fragment.requireActivity(),
                    tvDoneText,
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    /**
     * BoothFragment reacts only to failures, and a successful response changes nothing here.
     * ErrorMessages.of turns the response into the snackbar text.
     */
    private fun onFragmentError(response: CommonResponse<*>) {
        val fragment = target as BoothFragment
        if (response.error != null) {
            val tvDoneText = ErrorMessages.of(response)
            CommonUtils.showSnackBar(
                fragment.requireActivity(),
                tvDoneText,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Bookmark result for BoothDetailsFragment. Success always reports true to bookmarkListener
     * and sets the selected icon, whatever the previous state. On error a snackbar shows and the
     * icon is unchanged.
     */
    private fun onBookmarkResponse(response: CommonResponse<*>) {
        val fragment = target as BoothDetailsFragment

        if (response.error == null) {
            val isBookMarked = true
            fragment.bookmarkListener?.onBookmarkChanged(isBookMarked)
            fragment.binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            val tvDoneText = ErrorMessages.of(response)
            CommonUtils.showSnackBar(
                fragment.requireActivity(),
                tvDoneText,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
        // The bookmark button is re-enabled on both outcomes, so the user can tap again after any
        // response.
        fragment.binding.bookmarkButton.isEnabled = true
    }

    /**
     * isErrorShown is set even for a null value. The alert is shown only when an Error arrives,
     * with the same empty-string and false arguments the other error alerts use.
     */
    private fun onErrorResponse(response: Error?) {
        val fragment = target as DetailFragment
        fragment.isErrorShown = true
        if (response != null) {
            CommonUtils.showErrorAlert(fragment.requireActivity(), response, "", false)
        }
    }

    /**
     * Acts only on an error for the first page while ListingFragment has no items: the list,
     * filters, content and count are hidden and the no-results layout is shown. Errors on later
     * pages, or with items already shown, leave the screen as it is. A null binding turns every
     * step into a no-op through the safe calls.
     */
    private fun onLiveErrorResponse(response: Error?) {
        val fragment = target as ListingFragment
        if (response != null && fragment.currentPage == 0) {
            if (fragment.items.isNullOrEmpty()) {
                fragment.binding?.noResultLayout?.visibility = View.VISIBLE
                fragment.binding?.shimmerRecyclerView?.visibility = View.GONE
                fragment.binding?.filterScrollView?.visibility = View.GONE
                fragment.binding?.contentLayout?.visibility = View.GONE
                fragment.binding?.countText?.visibility = View.GONE
                // Failures from hideShimmerAdapter are ignored, so the visibility changes above
                // still stand.
                try {
                    fragment.binding?.shimmerRecyclerView?.hideShimmerAdapter()
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Applies one page of live room users to LiveUsersFragment. On page 0, users is cleared and
     * totalPages is read. The page's users are appended, the adapter is refreshed and currentPage
     * or isLastPage is updated. A response with an error, no success part or no JoinRoomResponse
     * data shows an alert instead.
     */
    private fun onJoinRoomResponse(response: CommonResponse<*>) {
        val fragment = target as LiveUsersFragment

        // The shimmer is hidden on the first page before the response is checked, so it stops on
        // success and on failure; a later page leaves the list where it is.
        if (fragment.currentPage == 0) fragment.getBinding().usersRecyclerView.hideShimmerAdapter()
        var isResponseSetSuccessfully = false
        if (response.error == null && response.success != null) {

            val joinRoomResponse = response.success?.data as JoinRoomResponse?
            joinRoomResponse?.let {
                // Because users is cleared only on page 0, a first-page load replaces the list
                // while later pages append to it.
                if (fragment.currentPage == 0) {
                    fragment.users.clear()
                }

                if (!joinRoomResponse.liveUserData.isNullOrEmpty()) {
                    fragment.users.addAll(joinRoomResponse.liveUserData!!)
                    // The adapter is refreshed even for an empty page, so a cleared first page
                    // shows no stale rows.
                    setRoomAdapter(fragment)
                } else {
                    setRoomAdapter(fragment)
                }

                if (fragment.currentPage == 0) {
                    // totalPages is reset to 0 before it is read, so a missing or unconvertible
                    // value leaves it at 0, which the paging rule below treats as the last page.
                    fragment.totalPages = 0
                    try {
                        if (joinRoomResponse.totalPages != null) {
                            fragment.totalPages = joinRoomResponse.totalPages!!.toInt()
                        }
                    } catch (e: Exception) {
                    }
                }

                fragment.isLastPage = false
                // Paging rule. A total of 0 or 1 pages, or a total equal to currentPage + 1, marks
                // the last page. Otherwise the counter advances for the next request. Example:
                // totalPages 5 and currentPage 0 leaves currentPage at 1 and isLastPage false.
                if (fragment.totalPages == 0 || fragment.totalPages == 1) {
                    fragment.isLastPage = true
                } else if (fragment.totalPages == fragment.currentPage + 1) {
                    fragment.isLastPage = true
                } else {
                    fragment.currentPage += 1
                }
                isResponseSetSuccessfully = true
            }
        }

        // Any response that was not applied is reported using the server's error message, or a
        // generic message when there is none.
        if (!isResponseSetSuccessfully) {
            println("Error Live room1")
            val msg = response.error?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG)

            CommonUtils.showErrorAlert(fragment.requireActivity(), null, msg, true)
        }

        // isLoading is cleared after both success and failure, so the next page can be requested.
        fragment.isLoading = false

        if (fragment.currentPage == 0) {
            // The empty view replaces the list when users has no entries; otherwise the list is
            // shown and the empty view hidden.
            if (fragment.users.size == 0) {
                fragment.getBinding().usersRecyclerView.visibility = View.GONE
                fragment.getBinding().emptyView.visibility = View.VISIBLE
            } else {
                fragment.getBinding().usersRecyclerView.visibility = View.VISIBLE
                fragment.getBinding().emptyView.visibility = View.GONE
            }
        }
    }

    /**
     * Reuses the RecyclerView's adapter when it is already a LiveUsersAdapter, notifying it of a
     * full data change. Otherwise it creates one from the room type, host flag, interaction view
     * model, the fragment and fragment.users. Spectator mode is then set on every call: it follows
     * spectatorSwitch only when roomType is exactly "Spectators" and is false for any other room
     * type.
     */
    private fun setRoomAdapter(fragment: LiveUsersFragment) {
        val isAdapterSet = if (fragment.getBinding().usersRecyclerView.adapter != null &&
            fragment.getBinding().usersRecyclerView.adapter is LiveUsersAdapter
        ) {
            val tmpAdapter = fragment.getBinding().usersRecyclerView.adapter!!
            tmpAdapter.notifyDataSetChanged()
            true
        } else {
            false
        }

        if (!isAdapterSet) {
            fragment.getBinding().usersRecyclerView.adapter = LiveUsersAdapter(
                fragment.roomType,
                fragment.requireActivity(),
                fragment.requireContext(),
                fragment.isHost,
                fragment.getUserInteractionViewModel(),
                fragment,
                false,
                fragment.users
            )
        }
        if (fragment.roomType == "Spectators") {
            (fragment.getBinding().usersRecyclerView.adapter!! as LiveUsersAdapter).isSpectatorMode =
                fragment.getBinding().spectatorSwitch.isChecked
        } else
            (fragment.getBinding().usersRecyclerView.adapter!! as LiveUsersAdapter).isSpectatorMode = false
    }

    /**
     * MessagesFragment shows a toast only when the success message is non-empty and a user is
     * selected. A success without a message, or with no selectedUserId, shows nothing. Errors use
     * a snackbar with text from ErrorMessages.of.
     */
    private fun onMessageResponse(response: CommonResponse<*>) {
        val fragment = target as MessagesFragment
        if (response.error == null) {

            val msg = response.success?.message
            if (!msg.isNullOrEmpty()) {
                if (!fragment.selectedUserId.isNullOrEmpty()) {
                    val activity = fragment.requireActivity()
                    val message = response.success?.message ?: ""
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            val tvDoneText = ErrorMessages.of(response)
            CommonUtils.showSnackBar(
                fragment.requireActivity(),
                tvDoneText,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Fills SessionsFragment with live agenda sessions, then chooses between the list and an empty
     * screen. The refresh spinner stops first, so it ends on every outcome.
     */
    private fun onSessionAgendaResponse(response: CommonResponse<*>) {
        val fragment = target as SessionsFragment
        fragment.getRefreshBinding().refreshLayout.isRefreshing = false
        if (response.error == null) {
            // After any successful response, the host activity, which must be a MainActivity, is
            // told through onSessionsLoaded, whether or not this was the first load.
            val session = response.success?.data as SessionResponse?
            if (fragment.isFirstLoad) {
                // Only the first successful response builds the list. isFirstLoad is cleared even
                // when liveAgenda is null or empty, so later responses skip this block.
                fragment.isFirstLoad = false
                session?.liveAgenda?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            // Entries without agendaInfo are dropped. The adapter is created
                            // whenever liveAgenda has entries, even if every entry is dropped; in
                            // that case it has zero items and the empty screen is shown.
                            if (it?.agendaInfo != null) {
                                fragment.liveSessions.add(it)
                            }
                        }
                        fragment.getFragmentLayoutBinding().sessionRecyclerView.adapter = SessionsAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            false,
                            fragment.tabPosition,
                            fragment.liveSessions,
                            SessionsFragment::class.java.simpleName
                        )
                    }
                }
            }
            (fragment.requireActivity() as MainActivity).onSessionsLoaded()
        } else {
            val tvDoneText = ResponseMessages.of(response)
            CommonUtils.showSnackBar(
                fragment.requireActivity(),
                tvDoneText,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }

        // The content layout appears only when an adapter exists with at least one item, and the
        // early return then skips the empty screen setup. No adapter or zero items, for example
        // after a first load whose liveAgenda was empty, falls through to the empty screen.
        if (fragment.getFragmentLayoutBinding().sessionRecyclerView.adapter != null) {
            if (fragment.getFragmentLayoutBinding().sessionRecyclerView.adapter!!.itemCount > 0) {
                fragment.getFragmentLayoutBinding().emptyLayout.visibility = View.GONE
                fragment.getFragmentLayoutBinding().contentLayout.visibility = View.VISIBLE
                return
            }
        }
        fragment.getFragmentLayoutBinding().contentLayout.visibility = View.GONE
        fragment.getFragmentLayoutBinding().emptyLayout.visibility = View.VISIBLE
        // The empty title is formatted with the AGENDA feature title from BaseActivity, or with an
        // empty string when the host is not a BaseActivity.
        val currentTabTitle = if (fragment.requireActivity() is BaseActivity<*>) {
            (fragment.requireActivity() as BaseActivity<*>).getFeatureTitle("AGENDA")
        } else {
            ""
        }
        val emptyScreen = fragment.getFragmentLayoutBinding().emptyScreen
        val title = fragment.getString(R.string.EMPTY_SESSIONS_TITLE, currentTabTitle)
        emptyScreen.emptyImage.setImageResource(R.drawable.ic_session_empty)
        emptyScreen.emptyTitle.text = title
        emptyScreen.emptyDescription.text = ""
    }

    /**
     * Applies a contest page to ContestListFragment. It updates totalPages and the tab badge for
     * the current status, and shows the empty view for an empty first page. Otherwise it rebuilds
     * the four type chips and adds the contests to the adapter, then decides whether more pages
     * remain.
     */
    private fun onContestListResponse(response: CommonResponse<*>) {
        val fragment = target as ContestListFragment
        fragment.isLoading = false

        if (response.error == null) {
            val contestResponse = response.success?.data as ContestResponse?
            contestResponse?.let {
                if (it.totalPages != null) {
                    fragment.totalPages = it.totalPages!!
                    // status is matched against the enum's toString. A status other than UPCOMING,
                    // ONGOING or ENDED reports no count, and a missing nextTab count reports 0.
                    // Counts are sent only when totalPages is present.
                    if (fragment.status == ContestStatus.UPCOMING.toString()) {
                        fragment.tabCountListener?.onTabCount(it.nextTab?.upcoming ?: 0, ContestStatus.UPCOMING.toString())
                    } else if (fragment.status == ContestStatus.ONGOING.toString()) {
                        fragment.tabCountListener?.onTabCount(it.nextTab?.ongoing ?: 0, ContestStatus.ONGOING.toString())
                    } else if (fragment.status == ContestStatus.ENDED.toString()) {
                        fragment.tabCountListener?.onTabCount(it.nextTab?.ended ?: 0, ContestStatus.ENDED.toString())
                    }
                }
                val list = it.list
                // Only the first page can switch to the empty view. An empty later page goes to
                // the else branch and keeps the existing list.
                if (fragment.currentPage == 0 && (list.isNullOrEmpty())) {
                    fragment.getBinding().contestRecyclerView.visibility = View.GONE
                    fragment.getBinding().contestRecyclerView.hideShimmerAdapter()
                    fragment.getBinding().emptyView.visibility = View.VISIBLE
                } else {
                    fragment.getBinding().contestRecyclerView.visibility = View.VISIBLE
                    fragment.getBinding().typeRecyclerView.visibility = View.VISIBLE
                    fragment.getBinding().emptyView.visibility = View.GONE
                    val battleModelList = ArrayList<com.torritra.models.Tags>()

                    // selectedType is matched against enum names, and any other value selects ALL.
                    // Exactly one of the four chips built below is marked selected.
                    val selectedTag = when (fragment.selectedType) {
                        ContestType.ALL.name -> ContestType.ALL
                        ContestType.ENTRY.name -> ContestType.ENTRY
                        ContestType.RESPONSE.name -> ContestType.RESPONSE
                        ContestType.QUIZ.name -> ContestType.QUIZ
                        else -> ContestType.ALL
                    }

                    battleModelList.add(
                        com.torritra.models.Tags(
                            fragment.getString(R.string.ALL),
                            ContestType.ALL.name,
                            selectedTag == ContestType.ALL
                        )
                    )
                    battleModelList.add(
                        com.torritra.models.Tags(
                            fragment.getString(R.string.ENTRY),
                            ContestType.ENTRY.name,
                            selectedTag == ContestType.ENTRY
                        )
                    )
                    battleModelList.add(
                        com.torritra.models.Tags(
                            fragment.getString(R.string.RESPONSE),
                            ContestType.RESPONSE.name,
                            selectedTag == ContestType.RESPONSE
                        )
                    )
                    battleModelList.add(
                        com.torritra.models.Tags(
                            fragment.getString(R.string.QUIZ),
                            ContestType.QUIZ.name,
                            selectedTag == ContestType.QUIZ
                        )
                    )
                    // The type adapter and a horizontal LinearLayoutManager are created again on
                    // every non-empty response.
                    fragment.typeAdapter =
                        ContestTypeAdapter(
                            fragment.requireContext(),
                            battleModelList,
                            fragment
                        )
                    fragment.getBinding().typeRecyclerView.layoutManager =
                        LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    fragment.getBinding().typeRecyclerView.adapter = fragment.typeAdapter

                    val contests = list as ArrayList<ContestListItem>
                    // The first page creates ContestAdapter and adds the contests to its items.
                    // Later pages replace fragment.contests with the new page and append that page
                    // to the adapter items, so contests holds only the latest page.
                    if (fragment.contestAdapter == null) {
                        fragment.contests = ArrayList()
                        fragment.contests = contests
                        fragment.contestAdapter = ContestAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment
                        )
                        fragment.getBinding().contestRecyclerView.adapter = fragment.contestAdapter
                        fragment.contestAdapter?.items?.addAll(fragment.contests!!)

                    } else {
                        fragment.contests?.clear()
                        fragment.contests?.addAll(contests)
                        fragment.contestAdapter?.items?.addAll(fragment.contests!!)
                        fragment.contestAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // Here the last page index is totalPages - 1. Example: with totalPages 3, hasMore
            // clears once currentPage is 2. The check also runs when data was null, using the
            // previous totalPages.
            if (fragment.currentPage >= fragment.totalPages - 1) {
                // last page
                fragment.hasMore = false
            }
        } else {
            ResponseErrorHelper.show(response, CommonUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * On success for ExhibitorDetailFragment, the selected value in CommonUtils is reset to an
     * empty string and the server message, or an empty one, is shown. The host, which must be an
     * ExhibitorCentralActivity, then navigates to EXHIBITOR_CENTRAL with the EC_NAVIGATION_PAGE
     * bundle. Errors go to ResponseErrorHelper and stay on this screen.
     */
    private fun onExhibitorResponse(response: CommonResponse<*>) {
        val fragment = target as ExhibitorDetailFragment
        if (response.error == null) {
            CommonUtils.setSelectedValue("")

            val tvDoneText = response.success?.message ?: ""
            CommonUtils.showSnackBar(
                fragment.requireActivity(),
                tvDoneText,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
            val bundle = Bundle().apply { putInt("EC_NAVIGATION_PAGE", 3) }
            (fragment.requireActivity() as ExhibitorCentralActivity).navigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
        } else {
            ResponseErrorHelper.show(response, CommonUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * Resets lounge state after leaving, whether or not a response arrived: the five lounge keys
     * in AppPreferences are cleared or zeroed and isJoinedInLounge is set to false. It then
     * removes the observers of leaveLoungeResponse that are tied to this activity as lifecycle
     * owner, so later emissions no longer reach those observers.
     */
    private fun onEventActivityLeave(response: CommonResponse<*>?) {
        val activity = target as BaseActivity<*>
        AppPreferences.getInstance(activity.applicationContext)!!.putBoolean("isUserJoinedInLounge", false)
        AppPreferences.getInstance(activity.applicationContext)!!.putInt("loungeSourceId", 0)
        AppPreferences.getInstance(activity.applicationContext)!!.putString("loungeChannelId", "")
        AppPreferences.getInstance(activity.applicationContext)!!.putString("loungeChannelUserId", "")
        AppPreferences.getInstance(activity.applicationContext)!!.putString("loungeId", "")

        activity.isJoinedInLounge = false

        activity.getLoungeViewModel().leaveLoungeResponse.removeObservers(activity)

        if (response != null) println("Leave lounge hit")
    }

    /**
     * Runs only while the fragment is added, because requireActivity throws for a detached
     * fragment. Loading and the loader are cleared for any value, and the alert appears only for a
     * non-null Error.
     */
    private fun onAttendeeError(response: Error?) {
        val fragment = target as AttendeeListFragment
        if (fragment.isAdded) {
            fragment.isLoading = false
            fragment.binding.layoutLoader.visibility = View.GONE
            if (response != null) {
                CommonUtils.showErrorAlert(fragment.requireActivity(), response, "", false)
            }
        }
    }

    /**
     * Same pattern for UpdateFragment: while it is added, isLoading is cleared for any value, and
     * the alert needs a non-null Error.
     */
    private fun onErrorEvent(response: Error?) {
        val fragment = target as UpdateFragment
        if (fragment.isAdded) {
            fragment.isLoading = false

            if (response != null) {
                CommonUtils.showErrorAlert(fragment.requireActivity(), response, "", false)
            }
        }
    }

    /**
     * The emitted Int only signals that the removal happened; its value is not used. The row
     * removed is the activity's selectedPosition, converted with toInt. Nothing happens when
     * either value is null or the adapter is missing.
     */
    private fun onBlockedUserRemoved(response: Int?) {
        val activity = target as BlockedUsersActivity
        response?.let {
            activity.selectedPosition?.let {
                val rowPos = it.toInt()
                val adapter = activity.adapter
                adapter?.let {
                    adapter.blockedUsers?.removeAt(rowPos)
                    adapter.notifyItemRemoved(rowPos)
                    val itemCount = adapter.blockedUsers?.size ?: 0

                    // After notifyItemRemoved, the rows from rowPos onward are rebound so they
                    // show their new positions. Example: with 5 users and rowPos 1, one is
                    // removed, leaving 4, and the range is start 1, count 4.
                    adapter.notifyItemRangeChanged(
                        rowPos,
                        itemCount
                    )

                    // if last item was removed
                    if (adapter.blockedUsers?.size == 0) {
                        // When the list becomes empty, the listener is sent UPDATE_UI with a null
                        // item and position 0.
                        adapter.listener.onAction(null, 0, BlockedUsersAdapter.ActionType.UPDATE_UI)
                    }
                }
            }
        }
    }

    /**
     * Shows the update dialog only when isUpateAvailable is true; false or null shows nothing, and
     * errors are ignored. A missing button title, message or link becomes an empty string and
     * compulsory defaults to false. The dialog cannot be cancelled by the user.
     */
    private fun onAppUpdate(response: CommonResponse<*>) {
        val activity = target as EventListActivity
        if (response.error == null) {
            val updateDetail = response.success?.data as AppUpdateResponse?
            updateDetail?.let {
                if (updateDetail.isUpateAvailable == true) {
                    val updateFragment = AppUpdateDialog.newInstance(
                        true,
                        updateDetail.buttonTitle ?: "",
                        updateDetail.message ?: "",
                        updateDetail.compulsory ?: false,
                        updateDetail.link ?: ""
                    )
                    updateFragment.isCancelable = false
                    updateFragment.show(
                        activity.supportFragmentManager,
                        AppUpdateDialog.TAG
                    )
                }
            }
        }
    }

    /**
     * A successful FeedsItem replaces the activity's feedItem before bindFeed runs, so binding
     * uses the new item. Errors and null data leave the current feed on screen.
     */
    private fun onFeedDetail(response: CommonResponse<*>) {
        val activity = target as FeedDetailActivity
        if (response.error == null) {
            val tmpFeedItem = response.success?.data as FeedsItem?
            tmpFeedItem?.let {
                activity.feedItem = tmpFeedItem
                activity.bindFeed()
            }
        }
    }

    /**
     * When source equals "ChangePasswordActivity", success only returns RESULT_OK and finishes.
     * Otherwise the access token is saved, IsLoggedIn is set, MainActivity is started and this
     * activity finishes. Errors show the message in a snackbar, and showProgress(false) runs on
     * every path.
     */
    private fun onSetPassword(response: CommonResponse<*>) {
        val activity = target as SetPasswordActivity
        if (response.error == null) {
            if (activity.source == "ChangePasswordActivity") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                val success = (response.success?.data as LoginResponse?)!!
                // Both preferences are written before startActivity is called.
                AppPreferences.getInstance(activity)!!.putString("AccessToken", success.accessToken)
                AppPreferences.getInstance(activity)!!.putBoolean("IsLoggedIn", true)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.startActivity(
                    Intent(
                        activity.applicationContext,
                        MainActivity::class.java
                    )
                )
                activity.finish()
            }
        } else {
            CommonUtils.showSnackBar(
                activity,
                response.error.message!!,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
        activity.showProgress(false)
    }

    /**
     *  This function is used to fetch required values from profile setting
     *  i.e. Social Links tab will show or not
     */
    private fun onProfileSettings(response: CommonResponse<*>) {
        val activity = target as ProfileActivity
        if (response.error == null) {
            val profileSettingResponse = response.success?.data as ProfileSettingResponse?

            profileSettingResponse?.let {
                // One visible profile field with fieldTypeId "7" is enough to set the flag, and
                // the loop stops at the first such field. isShow is compared with the YES value
                // ignoring case. A null or empty field list leaves the flag false.
                var isShowSociaLinks = false
                val userProfileFields = it.userProfileFields
                if (!userProfileFields.isNullOrEmpty()) {
                    for (i in userProfileFields.indices) {
                        if (userProfileFields[i]?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)) {
                            val item = userProfileFields[i]
                            if (item?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)
                                && item?.fieldTypeId.equals("7")
                            ) {
                                isShowSociaLinks = true
                                break
                            }
                        }
                    }
                }
                // The flag is written even when it is false, replacing any earlier value.
                appPreferences(activity)?.putBoolean("IS_SHOW_SOCIAL_LINKS_TAB", isShowSociaLinks)
            }
        }
        // setupTabs runs after the preference write, and also when the response carried an error
        // or no data.
        activity.setupTabs()
    }

    /**
     * The WebSettings value is not read. Every emission, including null, shows the updated toast
     * unless the string is empty.
     */
    private fun onProfileSectionsUpdated(response: WebSettings?) {
        val activity = target as ProfileSectionsActivity
        val message = activity.getString(R.string.UPDATED_SUCCESSFULY_MSG)
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Success requires a non-null success part. Its message, when present, is shown; then data's
     * string form is parsed as JSON and its userId is passed to fetchLeadDetails. A null response
     * or a missing success part resumes scanning and shows the server message, or the generic one
     * if there is none.
     */
    private fun onScanLead(response: CommonResponse<*>?) {
        val activity = target as ScanLeadActivity

        if (response?.success != null) {
            // showing success message coming in API
            response.success?.message?.let {
                CommonUtils.showSnackBar(
                    activity,
                    it,
                    activity.window?.decorView as ViewGroup,
                    3000
                )
            }

            try {
                // This relies on data's toString producing JSON text. A parse failure or a missing
                // userId key throws, and the catch resumes scanning and shows the generic error.
                val jsonObject = JSONObject(response.success?.data.toString())
                activity.fetchLeadDetails(jsonObject.getString("userId"))
            } catch (e: Exception) {
                activity.resumeScanning()
                CommonUtils.showSnackBar(
                    activity,
                    activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window?.decorView as ViewGroup,
                    3000
                )
            }
        } else {
            activity.resumeScanning()
            CommonUtils.showSnackBar(
                activity,
                response?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                activity.window?.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * The snackbar text joins the ERROR_CODE string, the error code, " : " and
     * SOMETHING_WENT_WRONG. For example, code 400 gives the ERROR_CODE text, then "400 : ", then
     * the generic message. Progress and button loading are reset even when the value is null.
     */
    private fun onSignUpError(response: Error?) {
        val activity = target as SignUpActivity
        if (response != null) {
            val tvDoneText = activity.getString(R.string.ERROR_CODE) + response.code + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG)
            CommonUtils.showSnackBar(
                activity,
                tvDoneText,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
        activity.hideProgress()
        activity.setButtonLoading(false)
    }

    /**
     * Applies the splash state call. It picks a base language when none is set and stores the
     * industry and interest labels. When an access token is present, it also saves login and event
     * settings and theme colors from previewData, then moves to the next screen. Errors show the
     * message in a snackbar and do not navigate.
     */
    private fun onSplashState(response: CommonResponse<*>) {
        val activity = target as SplashScreenActivity
        if (response.error == null) {

            (response.success?.data as StateCallResponse?)!!.apply {
                this.supportedLanguages?.apply {
                    if (this.isNotEmpty()) {

                        val currentLang = CommonUtils.getCurrentLanguage(activity, true)

                        val currentCountryCode = CommonUtils.getCurrentCountryCode(activity, true)

                        val currentLanguageCode = CommonUtils.getCurrentLanguageCode(activity)

                        // The base language is applied only when the language, country code or
                        // language code is still empty. find returns the first entry with isBase
                        // 1; with no such entry nothing changes. setLanguage is asked to recreate
                        // the activity.
                        if (currentLang.isEmpty() || currentCountryCode.isEmpty() || currentLanguageCode.isEmpty()) {

                            // language base data you get from array where isBase == 1
                            val data = this.find {
                                it.isBase == 1
                            }

                            data?.let {
                                CommonUtils.setLanguage(activity, it, shouldRecreate = true)
                            }
                        }
                    }
                }

                // saved industry & interest fields title
                this.features?.apply {
                    if (this.isNotEmpty()) {
                        for (i in this.indices) {
                            // Types are matched by substring ignoring case, so any type containing
                            // "industry" counts. Inactive entries are skipped, and a later active
                            // match overwrites an earlier one, so the last one wins.
                            if (this[i]?.type?.contains("industry", true)!!) {
                                if (this[i]?.isActive.equals("YES", true)) {
                                    appPreferences(activity)?.putString("INDUSTRY_LABEL", this[i]?.name.toString())
                                }
                            }
                            if (this[i]?.type?.contains("interest", true)!!) {
                                if (this[i]?.isActive.equals("YES", true)) {
                                    appPreferences(activity)?.putString("INTEREST_LABEL", this[i]?.name.toString())
                                }
                            }
                        }
                    }
                }

                // Save access token and event settings
                if (this.accessToken != null) {
                    // All settings below, and the navigation, are inside the accessToken check, so
                    // a response without a token stores none of them and does not call
                    // navigateToNextScreen. A token is saved only when none is stored yet, so an
                    // existing token is kept.
                    val access_token = AppPreferences.getInstance(activity)?.getString("AccessToken", "")
                    if (access_token!!.isEmpty()) {
                        AppPreferences.getInstance(activity)!!.putString("AccessToken", this.accessToken)
                    }

                    // RESTRICT_LOGIN is true only when isOtpLogin is exactly "YES", compared
                    // case-sensitively.
                    AppPreferences.getInstance(activity)?.putBoolean("RESTRICT_LOGIN", this.isOtpLogin == "YES")

                    // Branding defaults to on when eventSettings or isPoweredBy is missing, while
                    // the navigation logo flag below defaults to off.
                    AppPreferences.getInstance(activity)?.putBoolean("IS_TORRITRA_BRANDING_ON", (this.eventSettings?.isPoweredBy ?: 1) == 1)

                    AppPreferences.getInstance(activity)?.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", (this.eventSettings?.enableEventLogoInNavigation ?: 0) == 1)

                    val eventData = this.eventData
                    if ((eventData?.size ?: 0) > 0) {
                        // the logo is only taken when exactly one item matches
                        val eventLogoFileName = this.eventData?.singleOrNull {
                            !it?.imgFileName.isNullOrEmpty() && (it?.position ?: "") == "1"
                        }?.imgFileName ?: ""
                        appPreferences(activity)?.putString("EVENT_LOGO_IN_NAV", eventLogoFileName)
                    } else {
                        AppPreferences.getInstance(activity)?.putString("EVENT_LOGO_IN_NAV", "")
                    }

                    AppPreferences.getInstance(activity)?.putString("EVENT_TYPE", this.eventType)

                    // The multiskin value is written only when it is present, so a missing one
                    // keeps the value stored earlier.
                    this.isWebappMultiskinSupport?.let { skinSupportType ->
                        AppPreferences.getInstance(activity)!!.putString("IS_WEBAPP_MULTISKIN_SUPPORT", skinSupportType)
                    }

                    if (!this.previewData.isNullOrEmpty()) {
                        val previewData = this.previewData
                        var colorMap = LinkedTreeMap<Any, Any>()
                        // previewData is parsed into nested maps. Each of the seven color keys
                        // must hold an object and backgroundType must be a string, or the casts
                        // below throw.
                        colorMap = Gson().fromJson(previewData, LinkedTreeMap::class.java) as LinkedTreeMap<Any, Any>
                        val primaryColor = colorMap["primaryColor"] as LinkedTreeMap<*, *>
                        val secondaryColor = colorMap["secondaryColor"] as LinkedTreeMap<*, *>
                        val accentColor = colorMap["accentColor"] as LinkedTreeMap<*, *>
                        val headbarColor = colorMap["headbarColor"] as LinkedTreeMap<*, *>
                        val navbarColor = colorMap["navbarColor"] as LinkedTreeMap<*, *>
                        val fontColor = colorMap["fontColor"] as LinkedTreeMap<*, *>
                        val secondaryFontColor = colorMap["secondaryFontColor"] as LinkedTreeMap<*, *>
                        val backgroundType = colorMap["backgroundType"] as String
                        // mainBackgroundColor is read only when backgroundType is exactly "COLOR";
                        // for any other type it stays null.
                        val mainBackgroundColor = if (backgroundType != "COLOR") {
                            null
                        } else {
                            colorMap["mainBackgroundColor"] as LinkedTreeMap<*, *>
                        }
                        val themePreferences = themePreferences(activity)
                        // When no theme store is available, no theme values are written, but
                        // navigation still happens below.
                        if (themePreferences != null) {
                            // Values are stored with toString, so a missing type or color1 is
                            // stored as the text "null".
                            themePreferences.putString("PrimaryColorType", primaryColor["type"].toString())
                            themePreferences.putString("PrimaryColorColor1", primaryColor["color1"].toString())
                            themePreferences.putString("SecondaryColorType", secondaryColor["type"].toString())
                            themePreferences.putString("SecondaryColorColor1", secondaryColor["color1"].toString())
                            themePreferences.putString("AccentColorType", accentColor["type"].toString())
                            themePreferences.putString("AccentColorColor1", accentColor["color1"].toString())
                            themePreferences.putString("HeadBarColorType", headbarColor["type"].toString())
                            themePreferences.putString("HeadBarColorColor1", headbarColor["color1"].toString())
                            themePreferences.putString("NavBarColorType", navbarColor["type"].toString())
                            themePreferences.putString("NavBarColorColor1", navbarColor["color1"].toString())
                            themePreferences.putString("FontColorType", fontColor["type"].toString())
                            themePreferences.putString("FontColorColor1", fontColor["color1"].toString())
                            themePreferences.putString("SecondaryFontColorType", secondaryFontColor["type"].toString())
                            themePreferences.putString("SecondaryFontColorColor1", secondaryFontColor["color1"].toString())
                            if (backgroundType == "COLOR" && mainBackgroundColor != null) {
                                themePreferences.putString("MainBackgroundColorType", mainBackgroundColor["type"].toString())
                            }
                            val primaryColorValue = primaryColor["color1"].toString()
                            // The background color is mainBackgroundColor's color1 when that is
                            // present and non-empty, otherwise the primary color1. Example:
                            // backgroundType "IMAGE" with primary "#1A2B3C" stores "#1A2B3C".
                            val backgroundColor = if (mainBackgroundColor != null) {
                                mainBackgroundColor["color1"].toString()
                            } else {
                                primaryColorValue
                            }
                            themePreferences.putString(
                                "MainBackgroundColorColor1",
                                if (backgroundColor.isNotEmpty()) backgroundColor else primaryColorValue
                            )
                            themePreferences.putString("BACKGROUND_TYPE", backgroundType)
                            // The card color is "#", then the AlphaHex.of(70) prefix, then the
                            // primary color with its "#" removed. For "#1A2B3C" that gives "#" +
                            // AlphaHex.of(70) + "1A2B3C".
                            themePreferences.putString(
                                "CARD_BACKGROUND_COLOR",
                                "#" + AlphaHex.of(70) + primaryColorValue.replace("#", "")
                            )
                        }
                        // Both branches call navigateToNextScreen. When previewData is present, the theme
                        // values are written first, so the next screen reads them.
                        activity.navigateToNextScreen()
                    } else {
                        activity.navigateToNextScreen()
                    }

                    // The flag is true only when isSingleDeviceLogin is 1; a missing eventSettings
                    // or value gives false.
                    AppPreferences.getInstance(activity)?.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", (this.eventSettings?.isSingleDeviceLogin == 1))
                }
            }
        } else {
            CommonUtils.showSnackBar(
                activity,
                response.error.message!!,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Loads survey questions into SurveyQuestionActivity and works out which question to show. The
     * questions are appended to activity.questions, questionCount is set from its size, and
     * visibleQuestions receives the question to display.
     */
    private fun onSurveyQuestions(response: CommonResponse<*>) {
        val activity = target as SurveyQuestionActivity
        if (response.error == null) {
            val tmpSurveyResponse = response.success?.data as SurveyQuestionResponse?
            if ((response.success?.data as SurveyQuestionResponse?) != null) {
                (activity.binding as ActivitySurveyQuestionBinding).questionsRecyclerView.hideShimmerAdapter()
            }
            tmpSurveyResponse?.let {
                val binding = activity.binding as ActivitySurveyQuestionBinding
                activity.questions.apply {
                    addAll((response.success?.data as SurveyQuestionResponse?)?.list ?: arrayListOf())
                }
                binding.surveyTitle.text = (response.success?.data as SurveyQuestionResponse?)?.surveyDetails?.surveyName

                activity.questionCount = activity.questions.size

                // With more than one question, Next is shown and Submit hidden. The check further
                // down switches them back when the current position reaches the last question.
                if (activity.questionCount > 1) {
                    binding.nextButton.visibility = View.VISIBLE
                    binding.submitButton.visibility = View.GONE
                }

                activity.updateProgress()
                // If the first question already has an answer, answered questions are skipped,
                // each adding 1 to currentPosition, and the first unanswered one is shown.
                // Example: starting at currentPosition 1 with the first two of five answered, it
                // ends at 3 and the third question is shown. Otherwise the question at
                // currentPosition - 1 is shown.
                if (activity.questions[0].answerDetails != null) {
                    for (item in activity.questions) {
                        if (item.answerDetails == null) {
                            activity.visibleQuestions.add(item)
                            binding.answerLayout.visibility = View.VISIBLE
                            break
                        } else {
                            activity.currentPosition++
                        }
                    }
                } else {
                    activity.visibleQuestions.add(activity.questions[activity.currentPosition - 1])
                }

                // Submit replaces Next when currentPosition equals questionCount, for example at
                // position 5 of 5.
                if (activity.currentPosition == activity.questionCount) {
                    binding.nextButton.visibility = View.GONE
                    binding.submitButton.visibility = View.VISIBLE
                }

                // The adapter is created once, with visibleQuestions, the starting position,
                // surveyId and the editable flag; later responses only notify it.
                if (activity.adapter == null) {
                    activity.adapter = SurveyQuestionsAdapter(
                        activity.visibleQuestions,
                        activity,
                        activity.currentPosition,
                        activity.surveyId,
                        activity.isEditable()
                    )
                    binding.questionsRecyclerView.adapter = activity.adapter
                } else {
                    activity.adapter?.notifyDataSetChanged()
                }
            }
        } else {
            CommonUtils.showErrorMessage(activity, response.error, response.error.message.toString())
        }
    }

    /**
     * The alert needs both a non-null Error and an attached sheet, since requireActivity throws
     * when the fragment is detached.
     */
    private fun onReportError(response: Error?) {
        val fragment = target as ReportBottomSheet
        if (response != null) {
            if (fragment.isAdded) {
                CommonUtils.showErrorAlert(fragment.requireActivity(), response, "", false)
            }
        }
    }

    /**
     * Runs for any response, and its error part is not read. The success message, or an empty
     * string, is shown in a snackbar on the sheet dialog's own window decor view. The keyboard is
     * hidden from reasonInput, and the sheet dismisses after 1000 ms.
     */
    private fun onReportUser(response: CommonResponse<*>) {
        val fragment = target as ReportUserBottomSheet
        CommonUtils.showSnackBar(
            fragment.requireActivity(),
            response.success?.message ?: "",
            fragment.getSheetDialog().window?.decorView as ViewGroup,
            3000
        )
        CommonUtils.hideKeyboard(fragment.requireContext(), fragment.binding.reasonInput, false)
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.dismiss()
        }, 1000)
    }

    /**
     * Creates the shared AppPreferences singleton on first use, backed by private
     * SharedPreferences named from the app_name string and Store.eventType. Once set, the same
     * instance is returned for any context, so a later change of Store.eventType does not switch
     * files.
     */
    private fun appPreferences(context: Context): AppPreferences? {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
            AppPreferences.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        return AppPreferences.instance
    }

    /**
     * Same lazy pattern for ThemePreferences, with the TORRITRA_THEME string in the file name. The
     * first caller's context and Store.eventType fix the file for all later calls.
     */
    private fun themePreferences(context: Context): ThemePreferences? {
        if (ThemePreferences.instance == null) {
            ThemePreferences.instance = ThemePreferences()
            ThemePreferences.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        return ThemePreferences.instance
    }
}
