package app.dispatch

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import adapters.AttendeesAdapter
import adapters.LikesAdapter
import adapters.SpeakersAdapter
import analytics.AnalyticsEventBuilder
import booth.AnswerDialogFragment
import booth.BoothErrorFragment
import booth.SpeakerDetailFragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.login.LoginResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.virtualBooth.GetQnAVoteListResponse
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.signup.SignUpActivity
import config.EventConfig
import app.callbacks2.ContestDetailFragment
import contest.ContestResponsesFragment
import fragments.ActivityComponentBuilder
import fragments.AttendeeClickListener
import app.sessions.AttendeeListFragment as AttendeeProfileFragment
import fragments.FeedFragment
import app.ui.PeopleFragment
import app.ui.PollFragment
import fragments.SpeakerClickListener
import app.ui.ToastErrorFragment
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import listeners.MuxErrorCallback
import org.json.JSONObject
import qna.UpVoteAdapter
import recycler.ContestAdapter
import recycler.ContestResponseAdapter
import adapters.TagsAdapter
import sheets.AttendeeActionsSheet
import app.ui.sheet.CommentEditDialog
import app.ui.sheet.FilterBottomSheetFragment
import sheets.HeaderSheet
import app.ui.sheet.LikesBottomSheet
import app.ui.sheet.MeetingSlotsFragment
import sheets.PeopleDetailSheet
import sheets.RequestMeetingSheet
import sheets.SessionTagSheet
import sheets.TagSheet
import signup.SignUpCallback
import transformers.ContestPageTransformer
import app.ui3.AppUtils
import app.ui3.PreferenceStore

/**
 * One LiveData Observer class serves many screens. The private constructor pairs a kind code with
 * the screen object it updates, and each public constructor fixes that code from its parameter
 * type. This lets onChanged switch on the code and cast target to the matching type without
 * checking it. Codes 0 to 28 each have their own branch. Code 29, set only by the
 * ContestDetailFragment constructor, is handled by the final else branch. Adding a screen needs a
 * new constructor with an unused code and a matching branch.
 */
class ResponseDispatcher private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    constructor(activity: MessageListActivity) : this(2, activity)

    constructor(activity: EventListActivity) : this(3, activity)

    constructor(activity: FeedCreateActivity) : this(4, activity)

    constructor(activity: LeadearboardPointsRewardActivity) : this(5, activity)

    constructor(activity: SetPasswordActivity) : this(6, activity)

    constructor(activity: ProfileSectionsActivity) : this(7, activity)

    constructor(activity: SignUpActivity) : this(8, activity)

    /**
     * EventActivity maps to kind 0, whose branch resets room state in preferences on every
     * delivery.
     */
    constructor(activity: EventActivity) : this(0, activity)

    constructor(sheet: RequestMeetingSheet) : this(18, sheet)

    constructor(sheet: LikesBottomSheet) : this(12, sheet)

    constructor(fragment: MeetingSlotsFragment) : this(16, fragment)

    constructor(sheet: HeaderSheet) : this(9, sheet)

    constructor(sheet: AttendeeActionsSheet) : this(17, sheet)

    constructor(dialog: CommentEditDialog) : this(10, dialog)

    constructor(sheet: TagSheet) : this(13, sheet)

    constructor(sheet: SessionTagSheet) : this(14, sheet)

    constructor(sheet: FilterBottomSheetFragment) : this(11, sheet)

    constructor(sheet: PeopleDetailSheet) : this(15, sheet)

    constructor(fragment: BoothErrorFragment) : this(19, fragment)

    constructor(fragment: AnswerDialogFragment) : this(20, fragment)

    constructor(fragment: SpeakerDetailFragment) : this(21, fragment)

    constructor(fragment: ActivityComponentBuilder) : this(27, fragment)

    constructor(fragment: PeopleFragment) : this(22, fragment)

    constructor(fragment: FeedFragment) : this(23, fragment)

    constructor(fragment: ToastErrorFragment) : this(26, fragment)

    constructor(fragment: PollFragment) : this(24, fragment)

    constructor(fragment: AttendeeProfileFragment) : this(25, fragment)

    constructor(fragment: ContestResponsesFragment) : this(28, fragment)

    /**
     * Code 29 has no branch of its own and reaches the else branch, which casts target to
     * ContestDetailFragment.
     */
    constructor(fragment: ContestDetailFragment) : this(29, fragment)

    /**
     * Kind 1 reduces a nullable Error to a string code for the callback.
     */
    constructor(callback: MuxErrorCallback) : this(1, callback)

    /**
     * Each branch casts the delivered value to the type carried by that screen's LiveData.
     * Branches that cast to a non-null type expect a non-null value, and a null delivery makes the
     * cast throw. These include Error in kind 3, AttendeeResponse in kind 25, CommonArrayResponse
     * in kind 13 and CommonResponse in most others. Branches read and write fields of the target
     * screen directly, so those fields must be set up before the observer is registered.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
        0 -> {
            val activity = target as EventActivity
            val response = t as CommonResponse<*>?
            activity.objViewModel.disposables.clear()
            // The three room keys are reset whether or not a response came back:
            // isUserJoinedInRoom becomes false and both ids become empty strings, so locally the
            // user counts as out of the room.
            PreferenceStore.getInstance(activity.applicationContext)!!.putBoolean("isUserJoinedInRoom", false)
            PreferenceStore.getInstance(activity.applicationContext)!!.putString("roomId", "")
            PreferenceStore.getInstance(activity.applicationContext)!!.putString("roomChannelId", "")

            // The response only decides whether the log line is printed.
            if (response != null) {
                println("endRoomApi hit")
            }
        }
        1 -> {
            val callback = target as MuxErrorCallback
            val error = t as Error?
            if (error != null) {
                if (error.code == "412") {
                    callback.onMuxError(error.code ?: "")
                } else {
                    callback.onMuxError("")
                }
            } else {
                callback.onMuxError("")
            }
        }
        2 -> {
            val activity = target as MessageListActivity
            // The delivered value is ignored. Messages are reloaded first and the views updated
            // second, so the views are drawn from the refreshed data.
            activity.refreshMessages()
            activity.updateMessageViews()
        }
        3 -> {
            val activity = target as EventListActivity
            // Expects a non-null Error. The text is the ERROR_CODE string, then the code, then " :
            // ", then the SOMETHING_WENT_WRONG string. For code "500" this gives the error-code
            // text, "500 : " and the generic text.
            val error = t as Error
            AppUtils.showSnackbar(
                activity,
                activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(
                    R.string.SOMETHING_WENT_WRONG
                ),
                activity.window.decorView as ViewGroup,
                3000,
                true,
                false
            )
        }
        4 -> {
            val activity = target as FeedCreateActivity
            val response = t as CommonResponse<*>
            // A preview is applied only when the response has no error and carries a success part.
            if (response.error == null && response.success != null) {
                // The nullable cast throws if data holds another type, so this test only checks
                // that data is present.
                if (response.success?.data as PreviewLinkResponse? != null) {
                    // feedType is set to LINKS and the response is stored on the activity before
                    // any view changes, so the post counts as a link post as soon as a preview
                    // arrives.
                    activity.feedType = FeedType.LINKS.toString()
                    val previewLink = response.success?.data as PreviewLinkResponse?
                    activity.previewLinkResponse = previewLink
                    if (previewLink != null) {
                        activity.binding?.linkPreviewLayout?.visibility = View.VISIBLE
                        activity.binding?.tvLinkTitle?.text = previewLink.title
                        // An empty or missing description hides the view, which also hides any
                        // description left from an earlier preview.
                        if (!previewLink.description.isNullOrEmpty()) {
                            activity.binding?.tvLinkDescription?.text = previewLink.description
                            activity.binding?.tvLinkDescription?.visibility = View.VISIBLE
                        } else {
                            activity.binding?.tvLinkDescription?.visibility = View.GONE
                        }
                        // ogImage wins when non-empty. Otherwise the first entry of images is
                        // used, and it must be a String. If both are empty the image view keeps
                        // whatever it showed.
                        if (!previewLink.ogImage.isNullOrEmpty()) {
                            val imageView = activity.binding?.imgLinkPreview
                            if (imageView != null) {
                                Glide.with(activity).load(previewLink.ogImage).into(imageView)
                            }
                        } else if (!previewLink.images.isNullOrEmpty()) {
                            val imageView = activity.binding?.imgLinkPreview
                            if (imageView != null) {
                                Glide.with(activity).load(previewLink.images!![0] as String).into(imageView)
                            }
                        }
                        // The post button is enabled only after a preview has been filled in.
                        activity.updatePostButton(true)
                    }
                }
            }
        }
        5 -> {
            val activity = target as LeadearboardPointsRewardActivity
            val error = t as Error?
            if (error != null) {
                // Differs from kind 6 only by the extra false argument passed to showError. A null
                // Error shows nothing.
                AppUtils.showError(activity, error, "", false)
            }
        }
        6 -> {
            val activity = target as SetPasswordActivity
            val error = t as Error?
            if (error != null) {
                // Only a non-null Error is shown; null deliveries are ignored.
                AppUtils.showError(activity, error, "")
            }
        }
        7 -> {
            val activity = target as ProfileSectionsActivity
            val response2 = t as BriefcaseFileDownloadResponse?
            if (response2 != null) {
                val file = response2.file
                if (file != null) {
                    AppUtils.downloadFile(activity, file)
                }
            }
        }
        8 -> {
            val activity = target as SignUpActivity
            val response = t as CommonResponse<*>
            // On success the login data must be present; the !! throws if the success part or its
            // data is missing.
            if (response.error == null) {
                val userLoginInfo = (response.success?.data as LoginResponse?)!!
                // The session is persisted before the activity result is set and before
                // proceedAfterLogin runs.
                storeLogin(activity, userLoginInfo, activity.selectedEvent)
                // RESULT_OK is returned together with the activity's own intent.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                val tracker = AnalyticsEventBuilder(11)
                tracker.initialize(activity, activity.application)
                // The bundle stays empty; the event detail travels in the JSON object, whose only
                // entry marks the source as email.
                val eb = Bundle()
                val jsObj = JSONObject()
                jsObj.put("source", "email")
                AnalyticsEventBuilder(11).logEvent(
                    activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "successful signup", "SignUpActivity", eb, jsObj
                )
                activity.proceedAfterLogin(false, SignUpCallback(activity))
            } else {
                // The error path needs a message on the error; the !! throws if it is null.
                val message = response.error!!.message!!
                AppUtils.showSnackbar(
                    activity,
                    message,
                    activity.window.decorView as ViewGroup,
                    3000
                )
            }
            // Runs after both outcomes, so the progress indicator and the loading flag are always
            // cleared.
            activity.dismissProgress()
            activity.setLoading(false)
        }
        9 -> {
            val sheet = target as HeaderSheet
            val coverCustomObj = t as CommonResponse<*>?
            sheet.coverImages.clear()
            val images = (coverCustomObj?.success?.data as CoverImages?)?.images
            sheet.coverImages.addAll(images ?: ArrayList())
            sheet.coverImages.add(CoverImage(image = "", type = "CUSTOM"))
            // If no adapter is set on the list yet, nothing is redrawn.
            sheet.layoutBottomSheetBinding.rvCoverImages.adapter?.notifyDataSetChanged()
        }
        10 -> {
            val dialog = target as CommentEditDialog
            val deleteCommentDescResponse = t as CommonResponse<*>
            // The progress dialog closes first, so it is dismissed on both success and error.
            dialog.progressDialog.dismiss()
            if (deleteCommentDescResponse.error == null) {
                // The listener is told only when success carries data. The message goes through
                // toString(), so a null message arrives as the text "null".
                if (deleteCommentDescResponse.success?.data != null) {
                    val listener = dialog.commentListener
                    if (listener != null) {
                        listener.onCommentUpdated(
                            dialog.commentId,
                            deleteCommentDescResponse.success?.message.toString()
                        )
                    }
                }
            } else {
                // requireActivity throws if the dialog is no longer attached when the error
                // arrives.
                AppUtils.showError(dialog.requireActivity(), deleteCommentDescResponse.error, "")
            }
        }
        11 -> {
            val filterSheet2 = target as FilterBottomSheetFragment
            val industryResponse = t as CommonResponse<*>?
            filterSheet2.filterItems.clear()
            val industry = (industryResponse?.success?.data as IndustryListResponse?)?.industry
            if (!industry.isNullOrEmpty()) {
                // filterType is set before the list is handed to the sheet.
                filterSheet2.filterType = "INDUSTRY_LIST"
                val industryList = (industryResponse?.success?.data as IndustryListResponse?)?.industry
                // The cast needs the parsed list to be an ArrayList, which is what Gson builds for
                // List fields.
                filterSheet2.showFilterList(industryList as ArrayList<IndustryItem>)
            }
        }
        12 -> {
            val bottomSheet = target as LikesBottomSheet
            val commonResponse = t as CommonResponse<*>
            // Loading is cleared at once, before the outcome is checked, so another page can be
            // requested even after a failure.
            bottomSheet.isLoading = false
            if (commonResponse.error == null) {
                val likesResponse = commonResponse.success?.data as LikesResponse?
                if (likesResponse != null) {
                    // A missing totalPages counts as 0, which makes the check at the end mark no
                    // more pages.
                    bottomSheet.totalPages = likesResponse.totalPages ?: 0
                    // A null adapter marks the first page.
                    if (bottomSheet.likesAdapter == null) {
                        bottomSheet.likesList = ArrayList()
                        val likesList = likesResponse.likesList
                        bottomSheet.likesList = likesList
                        // An empty first page closes the sheet instead of showing an empty list.
                        if (likesList.isNullOrEmpty()) {
                            bottomSheet.bottomSheetDialog.dismiss()
                        } else {
                            val adapter = LikesAdapter(
                                bottomSheet.requireActivity(),
                                bottomSheet.requireContext(),
                                bottomSheet,
                                bottomSheet.navigateCallResponse
                            )
                            bottomSheet.likesAdapter = adapter
                            bottomSheet.layoutBottomSheetBinding.rvLikes.adapter = adapter
                            val likesAdapter = bottomSheet.likesAdapter
                            if (likesAdapter != null) {
                                val proxyList = bottomSheet.likesList ?: ArrayList()
                                likesAdapter.items.addAll(proxyList)
                            }
                        }
                    } else {
                        // Later pages: likesList is emptied and refilled with just this page, and
                        // those rows are appended to the adapter's items. The adapter therefore
                        // accumulates every page while likesList holds only the latest one.
                        bottomSheet.likesList?.clear()
                        bottomSheet.likesList?.addAll(likesResponse.likesList ?: emptyList())
                        val likesAdapter = bottomSheet.likesAdapter
                        if (likesAdapter != null) {
                            val proxyList = bottomSheet.likesList ?: ArrayList()
                            likesAdapter.items.addAll(proxyList)
                        }
                        bottomSheet.likesAdapter?.notifyDataSetChanged()
                    }
                    // currentPage is not advanced here; this check only stops further loads. With
                    // currentPage 3 and totalPages 3, isMoreAvailable turns false. With totalPages
                    // 0 it turns false after the first page.
                    if (bottomSheet.currentPage >= bottomSheet.totalPages) {
                        bottomSheet.isMoreAvailable = false
                    }
                }
            } else {
                // The error's own message is passed as the third argument; a null message becomes
                // the text "null".
                AppUtils.showError(
                    bottomSheet.requireActivity(),
                    commonResponse.error,
                    commonResponse.error?.message.toString()
                )
            }
        }
        13 -> {
            val tagSheet = target as TagSheet
            val tagResponse = t as CommonArrayResponse<*>
            if (tagResponse.error == null) {
                if (tagResponse.success?.data != null) {
                    val list = tagResponse.success!!.data
                    // Each string becomes an unselected Tags entry. An empty list leaves the
                    // current adapter in place.
                    if (!list.isNullOrEmpty()) {
                        val listData = list as ArrayList<String>
                        val tagsTemp = ArrayList<Tags>()
                        for (i in listData.indices) {
                            val tempTags = Tags()
                            tempTags.title = listData[i]
                            tempTags.isSelected = false
                            tagsTemp.add(tempTags)
                        }
                        // Each non-empty response replaces any earlier adapter with a new one
                        // whose click handler does nothing.
                        val adapter = TagsAdapter(tagSheet.contextToPass, tagsTemp) { }
                        tagSheet.tagsAdapter = adapter
                        tagSheet.layoutBottomSheetBinding.rvTags.adapter = adapter
                        tagSheet.tagsAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // Errors use the sheet's parentActivity rather than requireActivity.
                AppUtils.showError(tagSheet.parentActivity, tagResponse.error, "")
            }
        }
        14 -> {
            val tagSheet = target as SessionTagSheet
            val error = t as Error?
            if (error != null) {
                // A null Error is ignored.
                AppUtils.showError(tagSheet.requireActivity(), error, "", false)
            }
        }
        15 -> {
            val fragment = target as PeopleDetailSheet
            val responseP2 = t as CommonResponse<*>
            if (responseP2.error == null) {
                // Success needs PeopleDetailResponse data; the !! throws if it is missing.
                val peopleDetailResponse = (responseP2.success?.data as PeopleDetailResponse?)!!
                val context = fragment.requireContext()
                // The setup mirrors storeLogin: the preference singleton is created on first use
                // and bound to the private file named from the app name and event type.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                        store.preferences =
                            context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
                    }
                }
                PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
                // The name is the first name, followed by a space and the last name when that is
                // non-empty. First name "Ana" with last name "Ruiz" gives "Ana Ruiz"; "Ana" alone
                // gives "Ana".
                var name: String = if (peopleDetailResponse.userInfo?.firstName != null &&
                    peopleDetailResponse.userInfo!!.firstName!!.length > 0
                ) peopleDetailResponse.userInfo!!.firstName!! else ""
                if (peopleDetailResponse.userInfo?.lastName != null &&
                    peopleDetailResponse.userInfo!!.lastName!!.length > 0
                ) name = name + " " + peopleDetailResponse.userInfo!!.lastName
                fragment.layoutBottomSheetBinding.tvName.text = name
                val designation = if (!peopleDetailResponse.userInfo?.designation.isNullOrEmpty()
                ) peopleDetailResponse.userInfo?.designation.toString() else ""
                val organisation = if (!peopleDetailResponse.userInfo?.organisationName.isNullOrEmpty()
                ) peopleDetailResponse.userInfo?.organisationName.toString() else ""
                // With both parts the line is the designation, the AT string and the organisation,
                // joined by spaces and trimmed. "Engineer" and "Acme" give "Engineer", then the AT
                // text, then "Acme". A single part is shown alone, and with neither part the text
                // is cleared.
                if (designation.length > 0 && organisation.length > 0) {
                    fragment.layoutBottomSheetBinding.tvDesignation.text =
                        (designation + ' ' + fragment.hostContext?.resources?.getString(R.string.AT) + ' ' +
                                organisation).trim()
                } else if (organisation.length > 0) {
                    fragment.layoutBottomSheetBinding.tvDesignation.text = organisation.trim()
                } else if (designation.length > 0) {
                    fragment.layoutBottomSheetBinding.tvDesignation.text = designation.trim()
                } else {
                    fragment.layoutBottomSheetBinding.tvDesignation.text = ""
                }
                peopleDetailResponse.userInfo?.firstName
                println(
                    "Profile pic => " + Store.baseUrl + "profile/" +
                            peopleDetailResponse.userInfo?.profilePictures?.thumb
                )
                // The picture URL is baseUrl + "profile/" + thumb. The last argument holds
                // initials built from the first name.
                AppUtils.loadImage(
                    fragment.requireContext(),
                    fragment.layoutBottomSheetBinding.imgProfile,
                    null,
                    Store.baseUrl + "profile/" + peopleDetailResponse.userInfo?.profilePictures?.thumb,
                    AppUtils.getInitials(peopleDetailResponse.userInfo?.firstName.toString())
                )
                // The cover URL is baseUrl + "cover_image/default/" + coverImage, with the default
                // user cover URL as the last argument.
                val defaultCover = Store.baseUrl + "comm_v2/images/cover/user_cover.png"
                AppUtils.loadImage(
                    fragment.requireContext(),
                    fragment.layoutBottomSheetBinding.imgProfileBg,
                    null,
                    Store.baseUrl + "cover_image/default/" + peopleDetailResponse.userInfo?.coverImage,
                    defaultCover
                )
            } else {
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                // The snackbar attaches to the bottom sheet's own window. The cast throws if that
                // window is null.
                val decorView = fragment.bottomSheet.window?.decorView
                AppUtils.showSnackbar(
                    activity,
                    message,
                    decorView as ViewGroup,
                    3000
                )
            }
        }
        16 -> {
            val fragment = target as MeetingSlotsFragment
            val commonResponse = t as CommonResponse<*>
            // An error response changes nothing here: neither the slots nor the notice are
            // touched.
            if (commonResponse.error == null) {
                val data = commonResponse.success?.data as CheckLocationResponse?
                if (data != null) {
                    // Missing flags count as false.
                    val locAvailable = data.isLocAvailable ?: false
                    val meetAllowWithoutLoc = data.isMeetAllowWithoutLoc ?: false
                    // Available and allowed without location: not required, notice hidden. Not
                    // available but allowed: not required, notice shown. Available but not
                    // allowed: not required, notice visibility unchanged. Neither: required,
                    // notice shown.
                    if (locAvailable && meetAllowWithoutLoc) {
                        fragment.setLocationRequired(false)
                        fragment.layoutBottomSheetBinding.layoutLocationNotice.visibility = View.GONE
                    } else if (!locAvailable && meetAllowWithoutLoc) {
                        fragment.setLocationRequired(false)
                        fragment.layoutBottomSheetBinding.layoutLocationNotice.visibility = View.VISIBLE
                    } else if (locAvailable && !meetAllowWithoutLoc) {
                        fragment.setLocationRequired(false)
                    } else {
                        fragment.setLocationRequired(true)
                        fragment.layoutBottomSheetBinding.layoutLocationNotice.visibility = View.VISIBLE
                    }
                } else {
                    // Missing data is treated like the last case: location is required and the
                    // notice is shown.
                    fragment.setLocationRequired(true)
                    fragment.layoutBottomSheetBinding.layoutLocationNotice.visibility = View.VISIBLE
                }
                // Slots are shown after any successful response, whatever the location outcome.
                fragment.layoutBottomSheetBinding.layoutSlots.visibility = View.VISIBLE
            }
        }
        17 -> {
            val fragment = target as AttendeeActionsSheet
            val error = t as Error?
            if (error != null) {
                // Kinds 17 and 18 behave alike: a non-null Error is shown with the false flag, and
                // null is ignored.
                AppUtils.showError(fragment.requireActivity(), error, "", false)
            }
        }
        18 -> {
            val fragment = target as RequestMeetingSheet
            val error = t as Error?
            if (error != null) {
                AppUtils.showError(fragment.requireActivity(), error, "", false)
            }
        }
        19 -> {
            val fragment = target as BoothErrorFragment
            val response = t as CommonResponse<*>
            // Only failures are acted on; a successful response changes nothing.
            if (response.error != null) {
                AppUtils.showSnackbar(
                    fragment.requireActivity(),
                    ResponseErrors.messageOf(response),
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
        20 -> {
            val fragmentAnswer = target as AnswerDialogFragment
            val responseAns = t as CommonResponse<*>
            if (responseAns.error == null) {
                val feedResponse = responseAns.success?.data as GetQnAVoteListResponse?
                if (feedResponse != null) {
                    // totalPages is read only from the first page; later pages keep that value.
                    if (fragmentAnswer.currentPage == 1) {
                        fragmentAnswer.totalPages = feedResponse.totalPages ?: 0
                    }
                    // Type "SESSION_TYPE" selects sessionQnAVoteList and any other type selects
                    // list. The chosen list must be a non-null ArrayList, or the cast throws.
                    val voteList = if (fragmentAnswer.type == "SESSION_TYPE"
                    ) feedResponse.sessionQnAVoteList as ArrayList<QNAVoteListItem>
                    else feedResponse.list as ArrayList<QNAVoteListItem>
                    fragmentAnswer.voteList = voteList
                    // Page 1 builds a fresh adapter over this page's list. Later pages append to
                    // the adapter made on page 1, which the !! requires to exist. currentPage is
                    // not changed here.
                    if (fragmentAnswer.currentPage == 1) {
                        val adapter = UpVoteAdapter(voteList, fragmentAnswer.activityToPass, fragmentAnswer.contextToPass)
                        fragmentAnswer.upVoteAdapter = adapter
                        fragmentAnswer.fragmentVirtualBoothUserUpVoteBinding.rvUpVotes.adapter = adapter
                    } else {
                        val adapter = fragmentAnswer.upVoteAdapter!!
                        adapter.items.addAll(fragmentAnswer.voteList)
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                AppUtils.showSnackbar(
                    fragmentAnswer.requireActivity(),
                    ResponseErrors.messageOf(responseAns),
                    fragmentAnswer.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
        21 -> {
            val fragmentBookmark = target as SpeakerDetailFragment
            val responseError = t as CommonResponse<*>
            // The whole result is skipped when the fragment is detached, since requireActivity
            // would throw.
            if (fragmentBookmark.isAdded) {
                if (responseError.error == null) {
                    // On success outside preview mode, the icon returns to the plain bookmark
                    // drawable and the listener receives "BOOKMARK_REMOVED".
                    if (!fragmentBookmark.isPreviewMode) {
                        fragmentBookmark.fragmentVirtualBoothViewProfileBinding.imgBookmark
                            .setImageResource(R.drawable.ic_bookmark)
                        fragmentBookmark.bookmarkListener?.onBookmarkChanged("BOOKMARK_REMOVED")
                    }
                } else {
                    val message = responseError.error?.message ?: ""
                    AppUtils.showSnackbar(
                        fragmentBookmark.requireActivity(),
                        message,
                        fragmentBookmark.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // Outside preview mode the bookmark control is re-enabled after either outcome.
                if (!fragmentBookmark.isPreviewMode) {
                    fragmentBookmark.fragmentVirtualBoothViewProfileBinding.layoutBookmark.isEnabled = true
                }
            }
        }
        22 -> {
            val fragment = target as PeopleFragment
            val response = t as CommonResponse<*>
            if (fragment.isAdded) {
                response.error
            }
        }
        23 -> {
            val feedFragment = target as FeedFragment
            val response = t as CommonResponse<*>
            // The loader is hidden first, on both success and error.
            feedFragment.binding?.layoutLoader?.visibility = View.GONE
            if (response.error == null) {
                val speakerResponse = response.success?.data as SpeakerResponse?
                var viewAllFeedsEnd = true
                if (speakerResponse?.speakers != null && !speakerResponse.speakers!!.isEmpty()) {
                    // Page 1 clears the list so a reload starts over, and later pages append. A
                    // null or empty speakers list adds nothing.
                    if (feedFragment.currentPage == 1) {
                        feedFragment.speakers.clear()
                    }
                    feedFragment.speakers.addAll(speakerResponse.speakers!!)
                    if (feedFragment.currentPage == 1) {
                        // Page 1 gets a new adapter over the fragment's speakers list; later pages
                        // only notify the existing adapter.
                        val adapter = SpeakersAdapter(
                            feedFragment.requireActivity(),
                            feedFragment.requireContext(),
                            feedFragment.speakers,
                            emptyList(),
                            FeedFragment::class.java.simpleName,
                            emptyList(),
                            SpeakerClickListener(feedFragment),
                            "",
                            0,
                            AgendaItemItem()
                        )
                        feedFragment.speakersAdapter = adapter
                        feedFragment.binding?.rvSpeakers?.adapter = adapter
                    } else {
                        feedFragment.speakersAdapter?.notifyDataSetChanged()
                    }
                }
                // totalPages comes only from page 1 and stays 0 when absent; any exception while
                // reading it also leaves 0.
                if (feedFragment.currentPage == 1) {
                    feedFragment.totalPages = 0
                    try {
                        if (speakerResponse?.totalPages != null) feedFragment.totalPages =
                            speakerResponse.totalPages!!
                    } catch (ignored: Exception) {
                    }
                }
                // An empty first page shows the empty state with the people image, hides its
                // message and description, hides the list, and stops the shimmer, ignoring any
                // exception from that.
                if (feedFragment.currentPage == 1 && feedFragment.speakers.isNullOrEmpty()) {
                    feedFragment.binding?.layoutEmpty?.visibility = View.VISIBLE
                    feedFragment.binding?.rvSpeakers?.visibility = View.GONE
                    feedFragment.binding?.scrollFilters?.visibility = View.GONE
                    feedFragment.binding?.layoutSearch?.visibility = View.GONE
                    feedFragment.binding?.tvCount?.visibility = View.GONE
                    feedFragment.binding?.emptyScreen?.imgEmpty?.setImageDrawable(
                        ContextCompat.getDrawable(feedFragment.requireContext(), R.drawable.ic_empty_people)
                    )
                    feedFragment.binding?.emptyScreen?.tvMessage?.visibility = View.GONE
                    feedFragment.binding?.emptyScreen?.tvDescription?.visibility = View.GONE
                    try {
                        feedFragment.binding?.rvSpeakers?.hideShimmerAdapter()
                    } catch (e: Exception) {
                    }
                } else {
                    // Otherwise the list is shown. Filters, search and count stay hidden in both
                    // cases.
                    feedFragment.binding?.layoutEmpty?.visibility = View.GONE
                    feedFragment.binding?.rvSpeakers?.visibility = View.VISIBLE
                    feedFragment.binding?.scrollFilters?.visibility = View.GONE
                    feedFragment.binding?.layoutSearch?.visibility = View.GONE
                    feedFragment.binding?.tvCount?.visibility = View.GONE
                }
                val totalPages = feedFragment.totalPages
                // The page counter advances here, in the response handler. With totalPages 3,
                // after page 1 currentPage becomes 2 and isLastPage false; after page 3 it stays 3
                // and isLastPage is true. A totalPages of 0 or 1 always ends paging.
                if (totalPages != 0 && totalPages != 1) {
                    val currentPage = feedFragment.currentPage
                    if (totalPages != currentPage) {
                        feedFragment.currentPage = currentPage + 1
                        viewAllFeedsEnd = false
                    }
                }
                feedFragment.isLastPage = viewAllFeedsEnd
                // Only a MainActivity or ViewAllNavigationActivity host has its loader hidden;
                // other hosts are left alone.
                if (feedFragment.requireActivity() is MainActivity) {
                    (feedFragment.requireActivity() as MainActivity).hideLoader()
                } else if (feedFragment.requireActivity() is ViewAllNavigationActivity) {
                    (feedFragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
                }
            } else {
                feedFragment.isLoading = false
            }
            // isLoading is cleared after both outcomes.
            feedFragment.isLoading = false
        }
        24 -> {
            val fragmentPoll = target as PollFragment
            val responseBanUser = t as CommonResponse<*>?
            if (null != responseBanUser) {
                // status must be present; the !! throws otherwise.
                val status = responseBanUser.status!!
                if (status) {
                    val position = fragmentPoll.selectedPosition
                    // -1 means no row is selected. Resetting it after removal means a repeated
                    // delivery cannot remove a second row.
                    if (position != -1) {
                        fragmentPoll.users.removeAt(position)
                        fragmentPoll.binding.rvUsers.adapter?.notifyDataSetChanged()
                        fragmentPoll.selectedPosition = -1
                    }
                }
                // Printed for every non-null response, whether the ban succeeded or not.
                println("ban user hit")
            }
        }
        25 -> {
            val fragmentAttendee = target as AttendeeProfileFragment
            val attendeeResponse = t as AttendeeResponse
            // The list UI is updated only while attached; the observer registration below runs
            // either way.
            if (fragmentAttendee.isAdded) {
                fragmentAttendee.binding.rvAttendees.hideShimmerAdapter()
                fragmentAttendee.binding.layoutEmpty.visibility = View.GONE
                fragmentAttendee.binding.layoutLoader.visibility = View.GONE
                var isLastPage = true
                // Page 1 clears earlier results before this page is added.
                if (fragmentAttendee.currentPage == 1) {
                    fragmentAttendee.attendees.clear()
                }
                // A non-empty page appends rows, creates the adapter on page 1 or notifies it
                // later, and shows the results layout. An empty page shows the empty-state image
                // and texts.
                if (!attendeeResponse.attendees.isEmpty()) {
                    fragmentAttendee.attendees.addAll(attendeeResponse.attendees)
                    if (fragmentAttendee.currentPage == 1) {
                        fragmentAttendee.attendeesAdapter = AttendeesAdapter(
                            fragmentAttendee.attendees,
                            fragmentAttendee.requireActivity(),
                            fragmentAttendee.requireContext(),
                            AttendeeProfileFragment::class.java.simpleName,
                            AttendeeClickListener()
                        )
                        fragmentAttendee.binding.rvAttendees.adapter = fragmentAttendee.attendeesAdapter
                    } else {
                        fragmentAttendee.attendeesAdapter?.notifyDataSetChanged()
                    }
                    fragmentAttendee.binding.layoutResults.visibility = View.VISIBLE
                } else {
                    fragmentAttendee.binding.layoutEmpty.visibility = View.VISIBLE
                    val emptyScreenBinding = fragmentAttendee.binding.emptyScreen
                    val message = fragmentAttendee.getString(R.string.NO_RESULT_FOUND)
                    val description = fragmentAttendee.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                    emptyScreenBinding.imgEmpty.setImageResource(R.drawable.ic_no_state)
                    emptyScreenBinding.tvMessage.text = message
                    emptyScreenBinding.tvDescription.text = description
                }
                if (fragmentAttendee.currentPage == 1) {
                    // On page 1 totalPages starts at 1. A null totalPages makes the !! throw, the
                    // exception is swallowed, and 1 stays.
                    fragmentAttendee.totalPages = 1
                    try {
                        fragmentAttendee.totalPages = attendeeResponse.totalPages!!
                    } catch (ignored: Exception) {
                    }
                }
                val totalPages = fragmentAttendee.totalPages
                // With totalPages 4 and currentPage 2, currentPage becomes 3 and isLastPage false.
                // With currentPage 4, or totalPages 1, the counter stays and the last page is
                // marked.
                if (totalPages != 1) {
                    val currentPage = fragmentAttendee.currentPage
                    if (totalPages != currentPage) {
                        fragmentAttendee.currentPage = currentPage + 1
                        isLastPage = false
                    }
                }
                fragmentAttendee.isLastPage = isLastPage
                fragmentAttendee.isLoading = false
            }
            // The first delivery registers the error observer, with the activity as lifecycle
            // owner; later ones keep that one.
            if (!fragmentAttendee.viewModel.attendeeLiveData.hasObservers()) fragmentAttendee.viewModel.attendeeLiveData.observe(
                fragmentAttendee.requireActivity(),
                ResponseObserver(fragmentAttendee)
            )
        }
        26 -> {
            val fragment3 = target as ToastErrorFragment
            val response = t as CommonResponse<*>
            // Success with a message triggers the toast check below; an error shows a snackbar
            // instead.
            if (response.error == null) {
                if (response.success?.message != null) {
                    val successMessage = response.success?.message!!
                    if (successMessage.length > 0) {
                        val activity = fragment3.requireActivity()
                        val message = response.success?.message!!
                        // Toast only non-empty messages
                        if (message.length > 0) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(
                    fragment3.requireActivity(),
                    ResponseErrors.messageOf(response),
                    fragment3.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
        27 -> {
            val fragment = target as ActivityComponentBuilder
            val error = t as Error?
            if (fragment.isAdded) {
                fragment.hasError = true
                if (error != null) {
                    AppUtils.showError(fragment.requireActivity(), error, "", false)
                }
            }
        }
        28 -> {
            val fragmentResponses = target as ContestResponsesFragment
            val response = t as CommonResponse<*>
            // Loading is cleared first, so paging can resume whatever the outcome.
            fragmentResponses.isLoading = false
            if (response.error == null) {
                if (response.success != null) {
                    // The nullable cast throws if data holds another type, so this test only
                    // checks presence.
                    if (response.success?.data as ResponseContestResponse? != null) {
                        val totalPages = (response.success?.data as ResponseContestResponse?)?.totalPages
                        // totalPages is replaced only when the response carries it; otherwise the
                        // earlier value stays.
                        if (totalPages != null) {
                            fragmentResponses.totalPages =
                                (response.success?.data as ResponseContestResponse?)?.totalPages ?: 0
                        }
                        val commentResponse =
                            (response.success?.data as ResponseContestResponse?)?.responseContestList
                        // The empty check applies only when currentPage is 0. An empty list on a
                        // later page takes the else path, where the cast needs a non-null
                        // ArrayList.
                        if (fragmentResponses.currentPage == 0 && commentResponse.isNullOrEmpty()) {
                            fragmentResponses.binding?.rvResponses?.visibility = View.GONE
                        } else {
                            fragmentResponses.binding?.rvResponses?.visibility = View.VISIBLE
                            val temp = commentResponse as ArrayList<ResponseContestItem>
                            // A null adapter marks the first load. responses takes this page's
                            // list, and the adapter is built with the user id stored under
                            // LoggedInUSerMongoId by storeLogin, or an empty string if it is
                            // absent.
                            if (fragmentResponses.responsesAdapter == null) {
                                fragmentResponses.responses = ArrayList()
                                fragmentResponses.responses = temp
                                // hostActivity must be set; the !! throws otherwise.
                                val activity = fragmentResponses.hostActivity!!
                                val context = fragmentResponses.requireContext()
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = PreferenceStore()
                                    val store = PreferenceStore.instance
                                    if (store != null) {
                                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                                        store.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + appName + "_" + Store.eventType, 0
                                        )
                                    }
                                }
                                val store = PreferenceStore.instance!!
                                val userId = store.getString("LoggedInUSerMongoId", "")
                                val mContestResponseAdapter = ContestResponseAdapter(
                                    activity,
                                    userId,
                                    fragmentResponses,
                                    fragmentResponses.contestId
                                )
                                fragmentResponses.responsesAdapter = mContestResponseAdapter
                                fragmentResponses.binding?.rvResponses?.adapter = mContestResponseAdapter
                                val responsesAdapter = fragmentResponses.responsesAdapter
                                if (responsesAdapter != null) {
                                    responsesAdapter.items.addAll(fragmentResponses.responses!!)
                                }
                            } else {
                                // Later loads: responses holds only the latest page, while the
                                // adapter's items accumulate every page.
                                fragmentResponses.responses?.clear()
                                fragmentResponses.responses?.addAll(temp)
                                val responsesAdapter = fragmentResponses.responsesAdapter
                                if (responsesAdapter != null) {
                                    responsesAdapter.items.addAll(fragmentResponses.responses!!)
                                }
                                fragmentResponses.responsesAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // currentPage is not advanced here. With currentPage 2 and totalPages 2,
                // isMoreAvailable turns false.
                if (fragmentResponses.currentPage >= fragmentResponses.totalPages) {
                    fragmentResponses.isMoreAvailable = false
                }
            } else {
                // Failures go to ErrorMessageDisplayer with the response, AppUtils and the host
                // activity.
                ErrorMessageDisplayer.showError(
                    response,
                    AppUtils,
                    fragmentResponses.requireActivity(),
                    response.error
                )
            }
        }
        else -> {
            // Reached only for code 29, the ContestDetailFragment constructor.
            val fragment1 = target as ContestDetailFragment
            val response = t as CommonResponse<*>
            if (response.error == null) {
                val data = response.success?.data as ContestResponse?
                if (data != null) {
                    val list = data.list
                    if (!list.isNullOrEmpty()) {
                        fragment1.binding.layoutContests.visibility = View.VISIBLE
                        val contestList = list as ArrayList<ContestListItem>
                        // Each response builds a new adapter. It is set on the pager, the pager is
                        // made horizontal and keeps three offscreen pages, and then the adapter's
                        // items are filled with the contests.
                        val mContestAdapter = ContestAdapter(
                            fragment1.requireActivity(),
                            fragment1.requireContext()
                        )
                        fragment1.binding.viewPagerContests.setAdapter(mContestAdapter)
                        fragment1.binding.viewPagerContests.setOrientation(RecyclerView.HORIZONTAL)
                        fragment1.binding.viewPagerContests.setOffscreenPageLimit(3)
                        mContestAdapter.items.addAll(contestList)
                        // Both dimensions are read in pixels and passed to the transformer as
                        // floats, with the fragment.
                        val pageMarginPx = fragment1.resources.getDimensionPixelOffset(R.dimen.pageMargin)
                        val offsetPx = fragment1.resources.getDimensionPixelOffset(R.dimen.offset)
                        val pageTransformer =
                            ContestPageTransformer(offsetPx.toFloat(), pageMarginPx.toFloat(), fragment1)
                        fragment1.binding.viewPagerContests.setPageTransformer(pageTransformer)
                    } else {
                        // An empty list hides the contest section.
                        fragment1.binding.layoutContests.visibility = View.GONE
                    }
                }
            } else {
                ErrorMessageDisplayer.showError(
                    response,
                    AppUtils,
                    fragment1.requireActivity(),
                    response.error
                )
            }
        }
    }
    }
}

/** Stores a login as the signed-in session: the token, the user's id and details, and the event's entry in the multi-event login map. */
fun storeLogin(activity: Activity, userLoginInfo: LoginResponse, selectedEvent: EventListItem?) {
    // Creates the preference singleton on first use, backed by
    // "TORRITRA_APP_<app_name>_<eventType>" in mode 0 (private). It must exist before
    // the multi-event map below is read.
    if (PreferenceStore.instance == null) {
        PreferenceStore.instance = PreferenceStore()
        val store = PreferenceStore.instance
        if (store != null) {
            val appName = activity.getString(io.agora.rtc.R.string.app_name)
            store.preferences =
                activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
        }
    }
    // usersData stays null if the singleton is missing. Gson returns null for a null or empty
    // string, so a first login starts with no map.
    var usersData: String? = null
    val store = PreferenceStore.instance
    if (store != null) {
        usersData = store.getString("MultiEventLoggedInUsersData", "")
    }
    // The Type lets Gson parse the stored JSON as a HashMap with Int keys, converting the JSON's
    // string keys to numbers.
    val type: Type = AppUtils.LoggedInUsersType().type
    var objLoginInfo = Gson().fromJson<HashMap<Int, LoggedInUserDetails>?>(usersData, type)
    val loginDetailsForMap = LoggedInUserDetails()
    // The whole login response is kept as JSON, separate from the per-field keys below.
    val data = Gson().toJson(userLoginInfo)
    PreferenceStore.getInstance(activity)?.putString("LoggedInUserData", data)
    // AccessToken and IsLoggedIn are written before the check below, so they are set even when the
    // token is empty. The map entry gets the token and the logged-in flag only when the token is
    // non-empty.
    PreferenceStore.getInstance(activity)?.putString("AccessToken", userLoginInfo.accessToken)
    PreferenceStore.getInstance(activity)?.putBoolean("IsLoggedIn", true)
    if (!userLoginInfo.accessToken.isNullOrEmpty()) {
        PreferenceStore.getInstance(activity)?.putString("AccessToken", userLoginInfo.accessToken)
        PreferenceStore.getInstance(activity)?.putBoolean("IsLoggedIn", true)
        loginDetailsForMap.accessToken = userLoginInfo.accessToken
        loginDetailsForMap.userLoggedIn = true
    }
    // Each optional field is written only when non-empty, so a value stored by an earlier login
    // stays under its key when the new login lacks that field.
    if (!userLoginInfo.firstName.isNullOrEmpty()) {
        PreferenceStore.getInstance(activity)?.putString(
            "LoggedInUserFirstName",
            userLoginInfo.firstName
        )
        loginDetailsForMap.firstName = userLoginInfo.firstName
    }
    if (!userLoginInfo.lastName.isNullOrEmpty()) {
        PreferenceStore.getInstance(activity)?.putString(
            "LoggedInUserLastName",
            userLoginInfo.lastName
        )
        loginDetailsForMap.lastName = userLoginInfo.lastName
    }
    if (!userLoginInfo.designation.isNullOrEmpty()) {
        PreferenceStore.getInstance(activity)?.putString(
            "LoggedInUserDesignation",
            userLoginInfo.designation
        )
        loginDetailsForMap.designation = userLoginInfo.designation
    }
    // The role is kept only in preferences and is not copied into the map entry.
    if (!userLoginInfo.userRole.isNullOrEmpty()) {
        PreferenceStore.getInstance(activity)?.putString(
            "LoggedInUserRole",
            userLoginInfo.userRole
        )
    }
    if (userLoginInfo.profilePictures != null) {
        if (!userLoginInfo.profilePictures?.thumb.isNullOrEmpty()) {
            PreferenceStore.getInstance(activity)?.putString(
                "LoggedInUserProfileThumb",
                userLoginInfo.profilePictures?.thumb
            )
            loginDetailsForMap.profileThumb = userLoginInfo.profilePictures?.thumb
        }
    }
    if (userLoginInfo.profilePictures != null) {
        if (!userLoginInfo.profilePictures?.orignal.isNullOrEmpty()) {
            PreferenceStore.getInstance(activity)?.putString(
                "LoggedInUserProfileOriginal",
                userLoginInfo.profilePictures?.orignal
            )
            loginDetailsForMap.profileOriginal = userLoginInfo.profilePictures?.orignal
        }
    }
    if (userLoginInfo.organisationName != null) {
        if (!userLoginInfo.organisationName.isNullOrEmpty()) {
            PreferenceStore.getInstance(activity)!!.putString(
                "LoggedInUserOrganization",
                userLoginInfo.organisationName
            )
            loginDetailsForMap.organisationName = userLoginInfo.organisationName
        }
    }
    if (userLoginInfo.country != null) {
        if (!userLoginInfo.country.isNullOrEmpty()) {
            PreferenceStore.getInstance(activity)!!.putString(
                "COUNTRY",
                userLoginInfo.country
            )
            loginDetailsForMap.country = userLoginInfo.country
        }
    }
    // The id key written here is the one the kind 15 and kind 28 branches read.
    if (userLoginInfo.id != null && userLoginInfo.id!!.length > 0) {
        PreferenceStore.getInstance(activity)?.putString(
            "LoggedInUSerMongoId",
            userLoginInfo.id
        )
        loginDetailsForMap.loggedInUserMongoId = userLoginInfo.id
    }
    // A single-event build takes the event id from EventConfig. Otherwise it comes from the
    // selected event, which is also saved as the current event when it has an id.
    if (Store.eventType == Store.EventType.SINGLE.name) {
        loginDetailsForMap.eventId = EventConfig.currentEventId()
    } else {
        loginDetailsForMap.eventId = selectedEvent?.id
        if (selectedEvent != null) {
            val id = selectedEvent.id
            if (id != null) {
                EventConfig.saveEventId(activity, id.toInt())
            }
        }
    }
    if (objLoginInfo == null) {
        objLoginInfo = HashMap<Int, LoggedInUserDetails>()
    }
    // Entries are keyed by event id: logging in to event 7 with a map holding event 12 keeps both,
    // and a second login to 12 replaces its entry. Without an event id the map is written back
    // unchanged.
    val eventId = loginDetailsForMap.eventId
    if (eventId != null) {
        objLoginInfo.put(eventId.toInt(), loginDetailsForMap)
    }
    // The whole map is serialized again and replaces the stored string.
    val multipleEventLoggedInUsersData = Gson().toJson(objLoginInfo)
    PreferenceStore.getInstance(activity)?.putString(
        "MultiEventLoggedInUsersData",
        multipleEventLoggedInUsersData
    )
}
