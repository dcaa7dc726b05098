/*
 * Routes LiveData emissions from many screens to screen-specific UI updates through one Observer
 * class. Each secondary constructor fixes an integer kind for its screen type, and onChanged
 * switches on that kind. Each branch casts the target back to that screen and the emitted value to
 * the type it expects: a CommonResponse, an Error, or a settings or list model. Branches then
 * change the screen's own state directly, including lists, page counters, loading flags, adapters
 * and view visibility, through its binding and activity. Errors go to AppUtils.showError, and
 * several successes lead to navigation or a snackbar.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.virtualBooth.ExhibitorListResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.main.MainActivity
import app.agenda.SchedulePageAdapter
import app.dispatch.ActivityRef
import app.profile.BookmarksBoothTabFragment
import app.profile.BookmarksFragment
import app.profile.InterestsFragment
import app.profile.LookingForFragment
import app.profile.ProfileFragment
import app.profile.ProfileSocialFragment
import app.profile.SelectionFragment
import app.profile.SettingsGeneralFragment
import app.profile.WebSettingsFragment
import app.schedule.ScheduleFragment
import app.ui3.AppUtils
import app.virtualbooth.ExhibitorListFragment
import app.virtualbooth.ExhibitorListObserver
import app.ui2.ExhibitorProductsFragment

/**
 * Observer shared by several screens: [kind] picks the handler and [target] is the screen it reports to.
 */
class LiveDataObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Called with each value the observed LiveData emits. The primary constructor is private, so
     * kind comes only from the secondary constructors below and ranges from 0 to 17. Every branch
     * casts target and the emitted value with as, so a value of another type throws
     * ClassCastException instead of being skipped. The non-null casts in kinds 0, 2, 6, 11 and 17
     * also fail on a null emission.
     */
    override fun onChanged(`object`: Any?) {
        // The suppression covers casts whose generic element type cannot be checked at run time,
        // such as the cast to ArrayList<ExhibitorsItem> in kind 16.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kind 0: a response without an error moves the ExhibitorCentralActivity to the
            // EXHIBITOR_CENTRAL state with EC_NAVIGATION_PAGE 4 in the bundle, and an error shows
            // its message instead. The activity cast throws if the fragment is hosted by another
            // activity.
            0 ->
                {
                    val b = target as SnackbarHelper
                    val commonResponse = `object` as CommonResponse<*>
                    if (commonResponse.error == null) {
                        val bundle = Bundle()
                        bundle.putInt("EC_NAVIGATION_PAGE", 4)
                        val ecActivity = b.requireActivity() as ExhibitorCentralActivity
                        // navigator is nullable, so while it is unset the navigation call is
                        // skipped without any message.
                        ecActivity.navigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
                    } else {
                        // This branch runs only when error is non-null, so the !! on error holds
                        // here.
                        AppUtils.showError(b.requireActivity(), commonResponse.error, "" + commonResponse.error!!.message)
                    }
                }

            // Kind 1 reacts only to a non-null Error: it re-enables the submit button, which makes
            // it tappable again, then shows the error. A null emission changes nothing.
            1 ->
                {
                    val b = target as SnackbarHelperBase
                    val error = `object` as Error?
                    if (error != null) {
                        b.binding().btnSubmit.isEnabled = true
                        AppUtils.showError(b.requireActivity(), error, "")
                    }
                }

            // Kind 2 follows kind 0 but uses EC_NAVIGATION_PAGE 1. On success it first clears the
            // unsaved primary and secondary texts kept in AppUtils, which other code can read,
            // before navigating.
            2 ->
                {
                    val b = target as ExhibitorCentralFragment
                    val commonResponse = `object` as CommonResponse<*>
                    if (commonResponse.error == null) {
                        AppUtils.unsavedPrimaryText = ""
                        AppUtils.unsavedSecondaryText = ""
                        val bundle = Bundle()
                        bundle.putInt("EC_NAVIGATION_PAGE", 1)
                        val ecActivity = b.requireActivity() as ExhibitorCentralActivity
                        ecActivity.navigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
                    } else {
                        AppUtils.showError(b.requireActivity(), commonResponse.error, "" + commonResponse.error!!.message)
                    }
                }

            // Kinds 3, 4, 5, 9 and 13 share one pattern: a non-null Error is shown against the
            // screen's activity and null is ignored.
            3 ->
                {
                    val b = target as ProductListFragment
                    val error1 = `object` as Error?
                    if (error1 != null) AppUtils.showError(b.requireActivity(), error1, "")
                }

            4 ->
                {
                    val b = target as VideoListFragment
                    val error2 = `object` as Error?
                    if (error2 != null) AppUtils.showError(b.requireActivity(), error2, "")
                }

            5 ->
                {
                    val b = target as ExhibitorVideosFragment
                    val error3 = `object` as Error?
                    if (error3 != null) AppUtils.showError(b.requireActivity(), error3, "")
                }

            // Kind 6 handles one page of the schedule and drives paging through the fragment's
            // pageNumber, totalPages, isLastPage and loadingNextPage. The progress view is hidden
            // first, so it goes away whatever the outcome.
            6 ->
                {
                    val b = target as ScheduleFragment
                    val commonResponse2 = `object` as CommonResponse<*>
                    b.progressBinding().progressView.hide()
                    // Data is used only when there is no error, the success body and its data are
                    // non-null, and the fragment is still added. The isAdded check also keeps
                    // requireActivity from throwing on a detached fragment.
                    if (commonResponse2.error == null && commonResponse2.success != null
                        && (commonResponse2.success?.data as MySessionResponse?) != null && b.isAdded
                    ) {

                        val response = commonResponse2.success?.data as MySessionResponse?
                        if (response!!.scheduleAgenda != null && response.scheduleAgenda!!.isNotEmpty()) {
                            // Page 0 starts over: old items are cleared and a new
                            // SchedulePageAdapter is built over scheduleItems. Later pages append
                            // and only notify the existing adapter. An empty or null agenda skips
                            // this whole block, so the existing items stay.
                            if (b.pageNumber == 0) {
                                b.scheduleItems.clear()
                                b.scheduleBinding().sessionsContainer.visibility = View.VISIBLE
                            }
                            b.scheduleItems.addAll(response.scheduleAgenda!!)
                            if (b.pageNumber == 0) {
                                b.adapter = SchedulePageAdapter(b.scheduleItems, b.requireActivity(), b.requireContext())
                                b.scheduleBinding().rvSessions.adapter = b.adapter
                            } else {
                                b.adapter?.notifyDataSetChanged()
                            }
                        }
                        // totalPages is read only from the first page's response, and later pages
                        // keep that value. If the cast to Int throws, the empty catch leaves
                        // totalPages at 0, which the next check treats as the last page.
                        if (b.pageNumber == 0) {
                            b.totalPages = 0
                            try {
                                if (response.totalPages != null) {
                                    b.totalPages = response.totalPages as Int
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Example with totalPages 3: after page 0 the check is false and
                        // pageNumber becomes 1, and pages 1 and 2 advance it to 2 and 3. On the
                        // response at pageNumber 3, totalPages equals pageNumber, so isLastPage is
                        // true and pageNumber stays. A total of 0 or 1 ends paging after the first
                        // response.
                        b.isLastPage = b.totalPages == 0 || b.totalPages == 1 || b.totalPages == b.pageNumber
                        if (!b.isLastPage) b.pageNumber++
                        if (b.requireActivity() is MainActivity) {
                            (b.requireActivity() as MainActivity).hideLoader()
                        } else if (b.requireActivity() is ViewAllNavigationActivity) {
                            (b.requireActivity() as ViewAllNavigationActivity).hideLoader()
                        }
                    } else if (b.isAdded) {
                        b.loadingNextPage = false
                        AppUtils.showError(b.requireActivity(), null, "" + commonResponse2.error?.message, true)
                    }
                    // Cleared after every response, whether it succeeded, failed or arrived after
                    // detach, so the flag is always false once a response has been handled.
                    b.loadingNextPage = false
                    // Visibility follows the accumulated list, not the latest page: once any items
                    // exist, the list stays shown even if a later page brings nothing.
                    if (b.scheduleItems.size > 0) {
                        b.scheduleBinding().emptyContainer.visibility = View.GONE
                        b.scheduleBinding().sessionsContainer.visibility = View.VISIBLE
                    } else if (b.isAdded) {
                        b.scheduleBinding().sessionsContainer.visibility = View.GONE
                        b.scheduleBinding().emptyContainer.visibility = View.VISIBLE
                        // The else-if on isAdded keeps requireActivity and getString off a
                        // detached fragment. The empty title is formatted with the activity's
                        // label for the AGENDA module when the activity is an ActivityRef, and
                        // with an empty string otherwise.
                        val appNavBar = if (b.requireActivity() is ActivityRef<*>) {
                            (b.requireActivity() as ActivityRef<*>).getModuleLabel("AGENDA")
                        } else ""
                        val emptyScreen = b.scheduleBinding().emptyScreen
                        val title = b.getString(R.string.EMPTY_SESSIONS_TITLE, appNavBar)
                        emptyScreen.emptyImage.setImageResource(R.drawable.ic_session_empty)
                        emptyScreen.emptyTitle.text = title
                        emptyScreen.emptyDescription.text = ""
                    }
                }

            // Kind 7 removes one exhibitor from the bookmarked list after a successful removal
            // response. The match compares the item id turned into text with the response's
            // moduleId, so an id of 42 matches moduleId "42". A null response or one with an error
            // changes nothing.
            7 ->
                {
                    val b = target as BookmarksBoothTabFragment
                    val response = `object` as CommonResponse<*>?
                    if (response?.error == null && response?.success != null) {
                        val data = response.success?.data as ExhibitorRemoveBookmarkResponse?
                        for ((index, value) in b.bookmarkedExhibitors.withIndex()) {
                            if (value?.id.toString() == data?.moduleId) {
                                // Only the first match is removed, and the loop breaks right away,
                                // so it never continues over the list it has just changed.
                                // notifyItemRemoved gets the same index, so the RecyclerView drops
                                // just that row before the empty state is rechecked.
                                b.bookmarkedExhibitors.removeAt(index)
                                b.binding().rvBookmarks?.adapter?.notifyItemRemoved(index)
                                b.showEmptyState()
                                break
                            }
                        }
                    }
                }

            // Kind 8 appends one page of bookmarks. The refresh spinner and isLoading are reset
            // before anything else, so they clear even for a null response, which appends nothing
            // but still notifies the adapter.
            8 ->
                {
                    val b = target as BookmarksFragment
                    val response1 = `object` as BookmarkListResponse?
                    b.binding().swipeRefreshLayout.isRefreshing = false
                    b.isLoading = false
                    // Only in mode 1 does the response set totalPagesValue and remove the shimmer
                    // placeholder. A null response there sets totalPagesValue to 0.
                    if (b.mode == 1) {
                        b.totalPagesValue = response1?.totalPages ?: 0
                        b.binding().rvBookmarks.hideShimmerAdapter()
                    }
                    // type chooses which list receives the page. ATTENDEE appends attendees and
                    // refreshes the empty state, SPEAKER appends speakers and calls loadSpeakers,
                    // and any other type appends nothing.
                    if (b.type == "ATTENDEE") {
                        b.attendees.addAll(response1?.attendee ?: emptyList())
                        b.showEmptyState()
                    } else if (b.type == "SPEAKER") {
                        b.speakers.addAll(response1?.speaker ?: emptyList())
                        b.loadSpeakers()
                    }
                    // Runs for every type and rebinds all rows, since the appends above report no
                    // positions.
                    b.binding().rvBookmarks?.adapter?.notifyDataSetChanged()
                }

            9 ->
                {
                    val b = target as ProfileFragment
                    val error4 = `object` as Error?
                    if (error4 != null) AppUtils.showError(b.requireActivity(), error4, "")
                }

            10 ->
                {
                    val b = target as InterestsFragment
                    val o = `object` as CommonResponse<*>?
                    b.setSaveButtonLoading(b.binding().btnSave, false)
                    // The save button stops loading in every case; an answer with an error shows
                    // that error, any other non-null answer the success snackbar.
                    if (o?.error != null) {
                        AppUtils.showError(b.requireActivity(), o.error, "")
                    } else if (o != null) {
                        AppUtils.showSnackbar(
                            b.requireActivity(), b.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                            b.requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                }

            // Kind 11 always reveals the content layout. With no error, it stores the
            // ProfileSettingResponse on the fragment and fills the looking-for and offering texts.
            // A missing body leaves profileSettingResponse null and the texts unchanged.
            11 ->
                {
                    val b = target as LookingForFragment
                    val response = `object` as CommonResponse<*>
                    b.binding().contentLayout.visibility = View.VISIBLE
                    if (response.error == null) {
                        b.profileSettingResponse = response.success?.data as ProfileSettingResponse?
                        if (b.profileSettingResponse != null) {
                            val lookingFor = b.profileSettingResponse!!.lookingfor
                            val offering = b.profileSettingResponse?.offering
                            b.binding().tvLookingFor.text = lookingFor
                            b.binding().tvOffering.text = offering
                        }
                    } else {
                        AppUtils.showError(b.requireActivity(), response.error, "")
                    }
                }

            // Kind 12 appends a page of notes without clearing notes, so earlier entries stay. The
            // empty-screen image and text are set on every emission, while the empty container and
            // list visibility depend on whether notes as a whole is empty.
            12 ->
                {
                    val b = target as SelectionFragment
                    val o = `object` as BriefcaseNoteResponse?
                    b.binding().rvNotes.hideShimmerAdapter()
                    b.binding().swipeRefreshLayout.isRefreshing = false
                    if (o?.list != null && o.list!!.isNotEmpty()) b.notes.addAll(o.list!!)
                    val emptyScreen = b.binding().emptyScreen
                    val emptyText = b.getString(R.string.EMPTY_NOTES_TEXT)
                    emptyScreen.emptyImage.setImageResource(R.drawable.ic_empty_note)
                    emptyScreen.emptyTitle.text = emptyText
                    emptyScreen.emptyDescription.text = ""
                    if (b.notes.isEmpty()) {
                        b.binding().emptyContainer.visibility = View.VISIBLE
                        b.binding().rvNotes.visibility = View.GONE
                    } else {
                        b.binding().emptyContainer.visibility = View.GONE
                        b.binding().rvNotes.visibility = View.VISIBLE
                    }
                    b.binding().rvNotes.adapter?.notifyDataSetChanged()
                }

            13 ->
                {
                    val b = target as SettingsGeneralFragment
                    val error5 = `object` as Error?
                    if (error5 != null) AppUtils.showError(b.requireActivity(), error5, "")
                }

            // Kind 14 fills the web notification settings. Missing values fall back to checked for
            // each checkbox and unchecked for the two disabled switches. A null WebSettings
            // therefore shows every checkbox checked and both switches off.
            14 ->
                {
                    val b = target as WebSettingsFragment
                    val `object` = `object` as WebSettings?
                    b.binding().cbDesktopPushFromOrganiser.isChecked = `object`?.DESKTOP?.pushFromOrganiser ?: true
                    b.binding().cbDesktopNewPostActivity.isChecked = `object`?.DESKTOP?.newPostActivity ?: true
                    b.binding().switchDesktopDisabled.isChecked = `object`?.DESKTOP?.isDisabled ?: false
                    b.binding().switchEmailDisabled.isChecked = `object`?.EMAIL?.isDisabled ?: false
                    // Each organiser setting can reveal a desktop checkbox, an email checkbox, or
                    // both, chosen by communityFunctionalityTypeId. Ids not listed in a when are
                    // ignored, and checkboxes whose id never appears keep their layout visibility.
                    // A null list or null item does nothing.
                    for (organiserSettingItem in `object`?.organiserSetting ?: emptyList()) {
                        if (organiserSettingItem?.isDesktop == 1) {
                            when (organiserSettingItem.communityFunctionalityTypeId) {
                                5 -> {
                                    b.binding().cbDesktopNewPost.visibility = View.VISIBLE
                                    b.binding().cbDesktopNewPost.isChecked = `object`?.DESKTOP?.newPost ?: true
                                }

                                6 -> {
                                    b.binding().cbDesktopNewPoll.visibility = View.VISIBLE
                                    b.binding().cbDesktopNewPoll.isChecked = `object`?.DESKTOP?.newPoll ?: true
                                }

                                40 -> {
                                    b.binding().cbDesktopNewMeeting.visibility = View.VISIBLE
                                    b.binding().cbDesktopNewMeeting.isChecked = `object`?.DESKTOP?.newMeeting ?: true
                                }

                                2 -> {
                                    b.binding().cbDesktopNewChat.visibility = View.VISIBLE
                                    b.binding().cbDesktopNewChat.isChecked = `object`?.DESKTOP?.newChat ?: true
                                }

                                1 -> {
                                    b.binding().cbDesktopNewProfileView.visibility = View.VISIBLE
                                    b.binding().cbDesktopNewProfileView.isChecked = `object`?.DESKTOP?.newProfileView ?: true
                                }

                                73 -> {
                                    b.binding().cbDesktopMentions.visibility = View.VISIBLE
                                    b.binding().cbDesktopMentions.isChecked = `object`?.DESKTOP?.mentions ?: true
                                }

                                42 -> {
                                    b.binding().cbDesktopScheduleReminder.visibility = View.VISIBLE
                                    b.binding().cbDesktopScheduleReminder.isChecked = `object`?.DESKTOP?.scheduleReminder ?: true
                                }
                            }
                        }
                        // Every email checkbox revealed here also adds its id to selectedIds,
                        // which decides below whether the email section is shown.
                        if (organiserSettingItem?.isEmail == 1) {
                            when (organiserSettingItem.communityFunctionalityTypeId) {
                                1 -> {
                                    b.binding().cbEmailNewProfileView.visibility = View.VISIBLE
                                    b.binding().cbEmailNewProfileView.isChecked = `object`?.EMAIL?.newProfileView ?: true
                                    b.selectedIds.add(1)
                                }

                                2 -> {
                                    b.binding().cbEmailNewChat.visibility = View.VISIBLE
                                    b.binding().cbEmailNewChat.isChecked = `object`?.EMAIL?.newChat ?: true
                                    b.selectedIds.add(2)
                                }

                                4 -> {
                                    b.binding().cbEmailNewMeeting.visibility = View.VISIBLE
                                    b.binding().cbEmailNewMeeting.isChecked = `object`?.EMAIL?.newMeeting ?: true
                                    b.selectedIds.add(4)
                                }

                                73 -> {
                                    b.binding().cbEmailMentions.visibility = View.VISIBLE
                                    b.binding().cbEmailMentions.isChecked = `object`?.EMAIL?.mentions ?: true
                                    b.selectedIds.add(73)
                                }
                            }
                        }
                    }
                    // The email section shows when selectedIds holds anything, including entries
                    // already there before this emission, since nothing here clears it. For
                    // example, one item with isEmail 1 and id 4 adds 4 and shows the section.
                    // Items with only isDesktop 1 leave it hidden unless selectedIds already had
                    // entries.
                    if (b.selectedIds.size > 0) b.binding().emailSettingsLayout.visibility = View.VISIBLE
                    else b.binding().emailSettingsLayout.visibility = View.GONE
                }

            // Kind 15 calls showError for every emission and passes the Error even when it is
            // null, unlike the other error-only kinds.
            15 ->
                {
                    val b = target as ProfileSocialFragment
                    val error6 = `object` as Error?
                    AppUtils.showError(b.requireActivity(), error6, "")
                }

            // Kind 16 loads pages of exhibitors. loading is reset first in every case. Any
            // response without an error, even a null one, clears exhibitorItems and then tries to
            // read an ExhibitorListResponse.
            16 ->
                {
                    val b = target as ExhibitorListFragment
                    val response = `object` as CommonResponse<*>?
                    b.loading = false
                    if (response?.error == null) {
                        b.exhibitorItems.clear()
                        var handled = false
                        if (response != null && response.success != null) {
                            val success = response.success?.data as ExhibitorListResponse?
                            if (success != null) {
                                // totalPages is refreshed from every page, with 0 when absent.
                                // exhibitors is replaced by a new list on each response, so it
                                // holds only the current page, while the adapter's items hold the
                                // whole list shown.
                                b.totalPages = success.totalPages ?: 0
                                b.exhibitors = ArrayList()
                                b.fragmentVirtualBoothBinding.emptyLayout.visibility = View.GONE
                                b.fragmentVirtualBoothBinding.rvExhibitors.visibility = View.VISIBLE
                                // Page 0 removes the shimmer and replaces the adapter's items.
                                // Later pages go to the else branch and append to them.
                                if (b.pageNumber == 0) {
                                    b.fragmentVirtualBoothBinding.rvExhibitors.hideShimmerAdapter()

                                    b.exhibitors?.clear()
                                    b.exhibitors?.addAll(success.exhibitors as ArrayList<ExhibitorsItem>)

                                    if (b.exhibitors != null && b.exhibitors?.isNotEmpty() == true) {
                                        // viewType follows boothSize: LARGE gives 1, MEDIUM gives
                                        // 2, and anything else, including null, gives 3. For
                                        // example, a page with sizes LARGE and SMALL gets
                                        // viewTypes 1 and 3.
                                        for (i in b.exhibitors!!.indices) {
                                            val boothSize = b.exhibitors?.get(i)?.boothSize
                                            if (boothSize == "LARGE")
                                                b.exhibitors?.get(i)?.viewType = 1
                                            else if (boothSize == "MEDIUM")
                                                b.exhibitors?.get(i)?.viewType = 2
                                            else b.exhibitors?.get(i)?.viewType = 3
                                        }

                                        val adapter = b.adapter
                                        // With no adapter yet, the tagged page stays only in
                                        // exhibitors and nothing is notified.
                                        if (adapter != null) {
                                            val mAdapter = b.exhibitors ?: ArrayList()
                                            adapter.items.clear()
                                            adapter.items.addAll(mAdapter)
                                            adapter.notifyDataSetChanged()
                                        }
                                    } else {
                                        // An empty first page hides the list and shows the empty
                                        // layout with the ic_empty_vb image drawn with the
                                        // activity's theme.
                                        b.fragmentVirtualBoothBinding.emptyLayout.visibility = View.VISIBLE
                                        b.fragmentVirtualBoothBinding.rvExhibitors.visibility = View.GONE
                                        b.fragmentVirtualBoothBinding.ivEmpty.setImageDrawable(
                                            b.resources.getDrawable(
                                                R.drawable.ic_empty_vb,
                                                b.requireActivity().theme
                                            )
                                        )
                                    }
                                } else {
                                    b.exhibitors?.clear()
                                    b.exhibitors?.addAll(success.exhibitors as ArrayList<ExhibitorsItem>)

                                    // The fallback is an empty list, so a null exhibitors list
                                    // loops zero times.
                                    for (i in b.exhibitors?.indices ?: ArrayList<Int>()) {
                                        val boothSize = b.exhibitors?.get(i)?.boothSize
                                        if (boothSize == "LARGE")
                                            b.exhibitors?.get(i)?.viewType = 1
                                        else if (boothSize == "MEDIUM")
                                            b.exhibitors?.get(i)?.viewType = 2
                                        else b.exhibitors?.get(i)?.viewType = 3
                                    }

                                    val adapter = b.adapter
                                    if (adapter != null) {
                                        val mAdapter = b.exhibitors ?: ArrayList()
                                        adapter.items.addAll(mAdapter)
                                        // The arguments are the index where the new block starts
                                        // and the number of new items. For example, 20 existing
                                        // items plus 10 new ones gives 20 and 10.
                                        adapter.notifyItemRangeInserted(
                                            adapter.items.size - mAdapter.size,
                                            mAdapter.size
                                        )
                                    }
                                }
                                // pageNumber is not advanced in this branch. hasMorePages turns
                                // false once pageNumber reaches totalPages, so with totalPages 5
                                // it stays as it was until a response arrives at pageNumber 5 or
                                // more. Nothing here sets it back to true.
                                if (b.pageNumber >= b.totalPages) {
                                    b.hasMorePages = false
                                }
                                // handled is set only after data was read. A null response, null
                                // success or null data falls through to showError, while a
                                // response carrying an error skips this whole branch and shows
                                // nothing here.
                                handled = true
                            }
                        }
                        if (!handled) {
                            AppUtils.showError(
                                b.requireActivity(),
                                response?.error,
                                "" + response?.error?.message
                            )
                        }
                    }
                    // The first emission, success or not, registers an ExhibitorListObserver on
                    // errorResponse for the view lifecycle; later ones keep that one.
                    if (!b.viewModel.errorResponse.hasObservers()) b.viewModel.errorResponse.observe(b.viewLifecycleOwner, ExhibitorListObserver(b, 2))
                }

            // Kind 17 reacts only to errors: while the fragment is added, the error's message
            // shows in a snackbar on the activity's decor view with 3000 as its duration. A
            // response without an error does nothing.
            17 ->
                {
                    val b = target as ExhibitorProductsFragment
                    val commonResponse = `object` as CommonResponse<*>
                    if (b.isAdded && commonResponse.error != null) {
                        val message = commonResponse.error!!.message!!
                        AppUtils.showSnackbar(
                            b.requireActivity(), message,
                            b.requireActivity().window.decorView as ViewGroup, 3000
                        )
                    }
                }
        }
    }

    // One constructor per observed screen; each selects its own handler.
    constructor(b: SnackbarHelper) : this(0, b)
    /**
     * The number each constructor passes must equal the branch number in onChanged for that
     * screen. A screen added later needs both a new constructor and a matching branch, since a
     * kind with no branch matches nothing in the when and its emissions are dropped.
     */
    constructor(b: SnackbarHelperBase) : this(1, b)
    constructor(b: ExhibitorCentralFragment) : this(2, b)
    constructor(b: ProductListFragment) : this(3, b)
    constructor(b: VideoListFragment) : this(4, b)
    constructor(b: ExhibitorVideosFragment) : this(5, b)
    constructor(b: ScheduleFragment) : this(6, b)
    constructor(b: BookmarksBoothTabFragment) : this(7, b)
    constructor(b: BookmarksFragment) : this(8, b)
    constructor(b: ProfileFragment) : this(9, b)
    constructor(b: InterestsFragment) : this(10, b)
    constructor(b: LookingForFragment) : this(11, b)
    constructor(b: SelectionFragment) : this(12, b)
    constructor(b: SettingsGeneralFragment) : this(13, b)
    constructor(b: WebSettingsFragment) : this(14, b)
    constructor(b: ProfileSocialFragment) : this(15, b)
    constructor(b: ExhibitorListFragment) : this(16, b)
    constructor(b: ExhibitorProductsFragment) : this(17, b)
}
