/*
 * Routes click events from many screens through one View.OnClickListener: each public constructor
 * takes one kind of screen, sheet, pager or host and records a fixed integer kind, and onClick
 * switches on that kind to run the matching screen action. The actions fall into a few groups:
 * starting or finishing activities, dismissing or opening dialogs and bottom sheets, starting
 * video playback, opening the camera after a permission check, and resetting or reloading list
 * state. No state is kept between clicks beyond the kind and target given at construction, so the
 * target's own fields carry all data the actions read and write.
 */
package com.google.android.exoplayer2.ui

import adapters.MediaPickerAdapter as SessionHost
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.dispatch.ActivityRef
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import config.AppConfig
import config.AppState
import app.callbacks2.ContestDetailFragment
import contest.ContestStatusHost
import contest.PostContestFragment
import app.callbacks2.ContestFragment as PostContestListFragment
import app.observers2.ConfirmDialogFragment
import dialogs.GifPickerHost
import dialogs.GifPickerListener
import app.ui.DeferredAction
import fragments.NoteFragment
import fragments.PeopleContainerFragment
import app.ui.PeopleFragment
import app.ui.ToastErrorFragment
import app.ui3.PreferenceStore
import sheets.AdditionalNoteDialog
import app.ui.sheet.CancelReasonSheet
import app.ui.sheet.CommentEditDialog
import app.ui.sheet.ContestInfoBottomSheet
import sheets.DateTimePickerDialog
import app.ui.sheet.FilterBottomSheetFragment
import sheets.FragmentComponentHolder
import app.ui.sheet.LanguageSelectionDialog
import app.ui.sheet.LikesBottomSheet
import app.ui.sheet.OptionPickerSheet
import sheets.RoomFilterSelectListener
import sheets.ScheduleSheet
import sheets.ThirdPartyBottomSheet
import app.ui.sheet.TimezoneSelectionDialog
import theme.ThemeColors
import java.io.File

// Shared click listener; [kind] selects which screen action runs on [target].
class ScreenActionClickListener private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Each public constructor pairs one target type with one kind code, and the primary
     * constructor is private, so every listener's kind always matches its target's type; onClick
     * relies on this for its unchecked casts. Kinds run from 2 to 29, and 29 is handled by the
     * else branch.
     */
    constructor(target: ViewPager) : this(3, target)

    constructor(target: ContestNavigationActivity) : this(4, target)

    constructor(target: FullVideoActivity) : this(5, target)

    constructor(target: WelcomeVideoActivity) : this(6, target)

    constructor(target: ProductVideoActivity) : this(7, target)

    constructor(target: LoginWithCodeActivity) : this(8, target)

    constructor(target: MainActivity) : this(9, target)

    constructor(target: GeneralSurveyActivity) : this(10, target)

    constructor(target: ActivityRef<*>) : this(2, target)

    constructor(target: AdditionalNoteDialog) : this(20, target)

    constructor(target: TimezoneSelectionDialog) : this(21, target)

    constructor(target: RoomFilterSelectListener) : this(16, target)

    constructor(target: OptionPickerSheet) : this(17, target)

    constructor(target: CancelReasonSheet) : this(12, target)

    constructor(target: FilterBottomSheetFragment) : this(14, target)

    constructor(target: ThirdPartyBottomSheet) : this(19, target)

    constructor(target: ContestInfoBottomSheet) : this(13, target)

    constructor(target: ScheduleSheet) : this(18, target)

    constructor(target: LanguageSelectionDialog) : this(15, target)

    constructor(target: PeopleFragment) : this(22, target)

    constructor(target: NoteFragment) : this(24, target)

    constructor(target: ToastErrorFragment) : this(23, target)

    constructor(target: GifPickerHost) : this(25, target)

    constructor(target: PostContestListFragment) : this(29, target)

    constructor(target: ContestDetailFragment) : this(26, target)

    constructor(target: ContestStatusHost) : this(27, target)

    constructor(target: PostContestFragment) : this(28, target)

    constructor(target: SessionHost) : this(11, target)

    /**
     * Runs on the main thread as a click callback; the when branch for the kind casts the target
     * back to the type its constructor took and runs that one action.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Opens the survey screen; kind 10 is the matching close action that finishes it.
            2 -> {
                val activity = target as ActivityRef<*>

                activity.startActivity(
                    Intent(activity, GeneralSurveyActivity::class.java)
                )
            }

            3 -> {
                val viewPagerLogo = target as ViewPager

                // With no adapter the pager has no pages, so the step back is skipped.
                if (viewPagerLogo.adapter != null) {
                    // Moves one page back with a smooth scroll; on the first page the index
                    // becomes -1, which ViewPager clamps to 0, so the pager stays put.
                    viewPagerLogo.setCurrentItem(viewPagerLogo.currentItem - 1, true)
                }
            }

            // The action depends on the fragment currently shown: the contest list opens the info
            // sheet, the contest detail opens the comment editor, and any other fragment does
            // nothing.
            4 -> {
                val activity = target as ContestNavigationActivity

                if (activity.fragmentNavigator?.currentFragment() is PostContestListFragment) {
                    val listFragment =
                        activity.fragmentNavigator?.currentFragment() as PostContestListFragment
                    val contestListItem =
                        listFragment.contestListItem
                    val contestDetail =
                        listFragment.contestDetail
                    ContestInfoBottomSheet().also { sheet ->
                        sheet.contestListItem = contestListItem
                        sheet.contestDetail = contestDetail
                        sheet.arguments = Bundle()
                        // If the fragment is no longer attached its fragmentManager is null and
                        // the sheet is never shown.
                        listFragment.fragmentManager?.also {
                            sheet.show(it, "ContestInfoBottomSheetFragment")
                        }
                    }
                } else if (activity.fragmentNavigator?.currentFragment() is ContestDetailFragment) {
                    val detailFragment =
                        activity.fragmentNavigator?.currentFragment() as ContestDetailFragment
                    val contestId = detailFragment.contestItem?.contestId
                    val entryId = detailFragment.contestItem?.id
                    val isOwner = detailFragment.isOwner
                    val position = detailFragment.contestItem?.position

                    CommentEditDialog().also { dialog ->
                        dialog.fromContest = true
                        dialog.contestId = contestId.toString()
                        dialog.entryId = entryId.toString()
                        dialog.isOwner = isOwner
                        dialog.position = position!!
                        // The detail fragment itself receives the editor's callbacks.
                        dialog.listener = detailFragment
                        detailFragment.fragmentManager?.also {
                            dialog.show(it, CommentEditDialog.TAG)
                        }
                    }
                }
            }

            5 -> {
                val videoActivity = target as FullVideoActivity

                // Hides the thumbnail and play overlay before playback starts so the video surface
                // is visible.
                videoActivity.binding?.thumbnailImage?.visibility = View.GONE
                videoActivity.binding?.playImage?.visibility = View.GONE
                videoActivity.player?.playWhenReady = true
                // Resumes from the saved playbackPosition in the current window rather than from
                // the start; playWhenReady is set first so playback begins as soon as the seek
                // completes.
                videoActivity.player?.let { it.seekTo(it.currentWindowIndex, videoActivity.playbackPosition) }
            }

            6 -> {
                val welcomeActivity = target as WelcomeVideoActivity

                welcomeActivity.startVideo()
            }

            7 -> {
                val productActivity = target as ProductVideoActivity

                productActivity.startVideo()
            }

            8 -> {
                val loginActivity = target as LoginWithCodeActivity

                // Clears the shared flag before finishing, so other code reading AppState sees the
                // login screen as closed.
                AppState.loginScreenOpen = false
                loginActivity.finish()
            }

            9 -> {
                val mainActivity = target as MainActivity
                val behavior = mainActivity.bottomSheetBehavior

                // Only a collapsed sheet is expanded; an expanded, hidden or moving sheet is left
                // as it is, so repeated taps do not toggle it back.
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            10 -> {
                val surveyActivity = target as GeneralSurveyActivity

                surveyActivity.finish()
            }

            // The media picker's context decides who owns the camera: a feed-create activity
            // handles it directly, a contest navigation activity hands it to its current
            // PostContestFragment, and any other context does nothing.
            11 -> {
                val host = target as SessionHost

                when (val ctx = host.context) {
                    is FeedCreateActivity -> {
                        val captureImage = host.captureImage

                        // The image-or-video choice is stored on the host before the permission
                        // check, so it is already set whether the camera opens now or a permission
                        // request is shown first.
                        ctx.isImageCapture = captureImage
                        // Runtime permissions exist only from API 23; below that the camera
                        // permission is granted at install, so the camera opens directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // checkSelfPermission returns -1, PackageManager.PERMISSION_DENIED,
                            // when the camera permission is missing.
                            if (ContextCompat.checkSelfPermission(
                                    ctx,
                                    "android.permission.CAMERA"
                                ) == -1
                            ) {
                                ActivityCompat.requestPermissions(
                                    ctx, arrayOf("android.permission.CAMERA"),
                                    ctx.cameraPermissionRequestCode
                                )
                            } else if (captureImage) {
                                ctx.openImageCamera()
                            } else {
                                ctx.openVideoCamera()
                            }
                        } else if (captureImage) {
                            ctx.openImageCamera()
                        } else {
                            ctx.openVideoCamera()
                        }
                    }

                    is ContestNavigationActivity -> {
                        val captureImage = host.captureImage
                        // Assumes the current fragment is a PostContestFragment whenever the
                        // picker sits in this activity.
                        val postFragment =
                            ctx.fragmentNavigator?.currentFragment() as PostContestFragment

                        postFragment.isImageCapture = captureImage
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(
                                    postFragment.requireActivity(),
                                    "android.permission.CAMERA"
                                ) == -1
                            ) {
                                ActivityCompat.requestPermissions(
                                    postFragment.requireActivity(), arrayOf("android.permission.CAMERA"),
                                    postFragment.cameraPermissionRequestCode
                                )
                            } else if (captureImage) {
                                postFragment.openImageCamera()
                            } else {
                                postFragment.openVideoCamera()
                            }
                        } else if (captureImage) {
                            postFragment.openImageCamera()
                        } else {
                            postFragment.openVideoCamera()
                        }
                    }
                }
            }

            12 -> {
                val sheet = target as CancelReasonSheet

                sheet.dismiss()
            }

            // Opens the contest's first attached file in a browser tab; nothing happens when there
            // are no attachments or the first one has no file name.
            13 -> {
                val infoSheet = target as ContestInfoBottomSheet
                val contestDetail = infoSheet.contestDetail

                if (!contestDetail?.multipleFile.isNullOrEmpty()) {
                    val fileName =
                        infoSheet.contestDetail?.multipleFile?.get(0)?.fileName

                    if (fileName != null) {
                        // Opens the first attachment in a Chrome custom tab, falling back to any browser.
                        val fileUrl = "${Store.baseUrl}contest/${AppConfig.eventId}${File.separator}" +
                                "${infoSheet.contestDetail?.multipleFile?.get(0)?.fileName}"
                        val intent = Intent("android.intent.action.VIEW")
                        val context = infoSheet.requireContext()
                        val colorName = infoSheet.getString(R.string.PRIMARY_COLOR)
                        // ORing 0xff000000 forces the alpha byte to full, so the toolbar colour is
                        // always opaque whatever alpha the theme colour had.
                        val toolbarColor: Int? = ThemeColors.getColor(context, colorName) or 0xff000000.toInt()
                        val activity = infoSheet.requireActivity()
                        // A fresh Intent has no extras, so this always adds the session key with a
                        // null binder; the presence of that key is what marks the intent as a
                        // custom tab.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val sessionBundle = Bundle()
                            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(sessionBundle)
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        val colorBundle = Bundle()
                        if (toolbarColor != null) {
                            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                        }
                        intent.putExtras(colorBundle)
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        val uri = Uri.parse(fileUrl)
                        try {
                            // Pins the intent to Chrome; if Chrome is missing, startActivity
                            // throws and the catch block below retries with any browser.
                            intent.setPackage("com.android.chrome")
                            intent.data = uri!!
                            ContextCompat.startActivity(activity, intent, null)
                        } catch (e: Exception) {
                            // The fallback uses the application context, which is why
                            // FLAG_ACTIVITY_NEW_TASK is added; starting an activity from a
                            // non-activity context requires it.
                            val applicationContext = activity.applicationContext
                            val uriString = uri.toString()
                            if (uriString.isNotEmpty()) {
                                val url = if (!uriString.startsWith("http://") && !uriString.startsWith("https://"))
                                    "http://$uriString" else uriString
                                try {
                                    applicationContext.startActivity(
                                        Intent("android.intent.action.VIEW", Uri.parse(url))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                } catch (e: Exception) {
                                    // No app can open the link.
                                }
                            }
                        }
                    }
                }
            }

            14 -> {
                val filterSheet = target as FilterBottomSheetFragment

                // Reset only notifies the listener; the sheet stays open and clearing the filters
                // is left to the listener.
                filterSheet.listener?.onReset()
            }

            15 -> {
                val languageDialog = target as LanguageSelectionDialog

                // The dialog's selection is applied first so that selectedValue holds the final
                // choice passed to the listener.
                languageDialog.applySelection()
                languageDialog.listener?.onSelected(languageDialog.selectedValue)
            }

            16 -> {
                val sheet = target as RoomFilterSelectListener

                sheet.dismiss()
            }

            17 -> {
                val pickerSheet = target as OptionPickerSheet
                val binding = pickerSheet.layoutBottomSheetBinding

                // The close button is dimmed to partial alpha while closing is not allowed, so
                // taps on it are ignored until it is fully opaque.
                if (binding.btnClose.getAlpha() >= 1.0f) {
                    pickerSheet.dismiss()
                }
            }

            18 -> {
                val sheet = target as ScheduleSheet

                sheet.dismiss()
            }

            19 -> {
                val thirdPartySheet = target as ThirdPartyBottomSheet
                val binding = thirdPartySheet.layoutBottomSheetBinding

                // Same opacity gate as kind 17: the sheet closes only when the confirm button is
                // drawn fully opaque.
                if (binding.confirmButton.getAlpha() >= 1.0f) {
                    thirdPartySheet.dismiss()
                }
            }

            // Asks for confirmation before deleting the note; the dialog reads its title, message
            // and button labels from these argument keys.
            20 -> {
                val noteDialog = target as AdditionalNoteDialog
                val activity = noteDialog.requireActivity()
                val title = noteDialog.getString(R.string.DELETE_THIS_NOTE)
                val message = noteDialog.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE)
                val positiveText = noteDialog.getString(R.string.DELETE)
                val negativeText = noteDialog.getString(R.string.CLOSE)
                val listener = FragmentComponentHolder(noteDialog)

                val arguments = Bundle()
                arguments.putString("dialog_title", title)
                arguments.putString("dialog_message", message)
                arguments.putString("dialog_positive_button_text", positiveText)
                arguments.putString("dialog_negative_button_text", negativeText)
                val confirmDialog = ConfirmDialogFragment()
                confirmDialog.arguments = arguments
                confirmDialog.show(activity.supportFragmentManager, ConfirmDialogFragment.TAG)
                // show only commits a fragment transaction, so the listener is set before the
                // dialog is actually created and shown.
                confirmDialog.listener = listener
            }

            21 -> {
                val timezoneDialog = target as TimezoneSelectionDialog

                // Clears the search text so the full timezone list comes back before the stored
                // choice is reported.
                timezoneDialog.filter("")
                val listener = timezoneDialog.requireListener()
                val context = timezoneDialog.requireContext()
                // Creates the shared preference store on first use; its file name combines the app
                // name and Store.eventType, so each event type keeps separate preferences.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val prefsManager = PreferenceStore.instance
                    if (prefsManager != null) {
                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                        prefsManager.preferences =
                            context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
                    }
                }
                val prefsManager = PreferenceStore.instance
                // Reports the saved timezone description for the current event, e.g. eventId 12
                // reads key "TimeZoneDesc_12", or an empty string if the store or the key is
                // missing.
                listener.onSelected(
                    if (prefsManager != null) prefsManager.getString(
                        "TimeZoneDesc_" + AppConfig.eventId, ""
                    ) else ""
                )
            }

            // Handles the toggle switch: paging and the loaded list are reset first, so the
            // loadPeople call at the end starts again from the first page in the new mode.
            22 -> {
                val peopleFragment = target as PeopleFragment
                val parentFragment: PeopleContainerFragment? =
                    if (peopleFragment.parentFragment is PeopleContainerFragment) peopleFragment.parentFragment as PeopleContainerFragment else null
                peopleFragment.offset = 0
                peopleFragment.page = 0
                peopleFragment.peopleList.clear()
                // Checked sets toggleState "YES", hides the filter row and tells the parent
                // container; unchecked sets "NO" and shows the filters, which the server settings
                // below may hide again.
                if (peopleFragment.requireBinding().toggleSwitch.isChecked) {
                    peopleFragment.toggleState = "YES"
                    peopleFragment.requireBinding().filterContainer.visibility = View.GONE
                    peopleFragment.requireBinding().filterSeparator.visibility = View.GONE
                    if (parentFragment != null) {
                        parentFragment.onToggleChanged(true)
                    }
                    peopleFragment.isToggleChecked = true
                } else {
                    peopleFragment.toggleState = "NO"
                    peopleFragment.requireBinding().filterContainer.visibility = View.VISIBLE
                    peopleFragment.requireBinding().filterSeparator.visibility = View.VISIBLE
                    if (parentFragment != null) {
                        parentFragment.onToggleChanged(false)
                    }
                    peopleFragment.isToggleChecked = false
                    if (peopleFragment.requireActivity() is ActivityRef<*>) {
                        val stateCallResponse =
                            (peopleFragment.requireActivity() as ActivityRef<*>).stateCallResponse
                        if (stateCallResponse != null) {
                            // Looks up the PEOPLE section's subsections from the activity's stored
                            // state response; with no response or no subsections the filters stay
                            // visible.
                            val eventSubsections =
                                stateCallResponse.webTab?.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }?.eventSubsections

                            if (!eventSubsections.isNullOrEmpty()) {
                                // Filters stay visible only when an ATTENDEES subsection with
                                // segregateProfileIntoTabs "1" has a non-empty showProfile; the
                                // attendee section passed on is the first ATTENDEES entry whether
                                // or not it is segregated.
                                val segregatedAttendees =
                                    eventSubsections.firstOrNull { it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs == "1" }
                                val attendees =
                                    eventSubsections.firstOrNull { it.eventSubectionMetaName == "ATTENDEES" }
                                peopleFragment.setAttendeeSection(attendees)
                                val showProfile = segregatedAttendees?.showProfile
                                if (showProfile != null && showProfile.isNotEmpty()) {
                                    peopleFragment.requireBinding().filterContainer.visibility = View.VISIBLE
                                    peopleFragment.requireBinding().filterSeparator.visibility = View.VISIBLE
                                } else {
                                    peopleFragment.requireBinding().filterContainer.visibility = View.GONE
                                    peopleFragment.requireBinding().filterSeparator.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                peopleFragment.loadPeople(false)
            }

            23 -> {
                val pollFragment = target as ToastErrorFragment

                // Hides the add button and appends one new poll option view to the option
                // container.
                pollFragment.requireBinding().addOptionButton.visibility = View.GONE
                pollFragment.requireBinding().linAddPoll.addView(
                    pollFragment.createPollOptionView(
                        pollFragment.requireBinding().linAddPoll
                    )
                )
            }

            24 -> {
                val noteFragment = target as NoteFragment
                var date: String
                var hour: String
                var minute: String
                var amPm: String

                // The field holds "date hh:mm amPm".
                if (noteFragment.requireBinding().endDateField.text.toString().isNotEmpty()) {
                    date = noteFragment.requireBinding().endDateField.text.toString().split(" ")[0]
                    hour = noteFragment.requireBinding().endDateField.text.toString().split(" ")[1].split(":")[0]
                    minute = noteFragment.requireBinding().endDateField.text.toString().split(" ")[1].split(":")[1]
                    amPm = noteFragment.requireBinding().endDateField.text.toString().split(" ")[2]
                } else {
                    date = ""
                    hour = ""
                    minute = ""
                    amPm = ""
                }
                // The picker gets the fragment's minDate and maxDate as Long bounds and is shown
                // through the child fragment manager, so it belongs to the note fragment.
                DateTimePickerDialog.newInstance(
                    NoteFragment::class.simpleName.toString(), "end date", date,
                    hour, minute, amPm, noteFragment.minDate.toLong(), noteFragment.maxDate.toLong()
                ).also { dialog ->
                    dialog.show(noteFragment.childFragmentManager, DateTimePickerDialog.TAG)
                }
                // The date field is disabled right after the picker is shown, and DeferredAction
                // for this fragment is posted to the main thread 200 ms later.
                noteFragment.requireBinding().endDateField.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DeferredAction(noteFragment), 200L)
            }

            25 -> {
                val gifPicker = target as GifPickerHost
                val contentTypes = ArrayList<GPHContentType>()

                // Limits the picker to GIFs; this writes into the host's shared gphSettings, so
                // the setting remains after the dialog closes.
                contentTypes.add(GPHContentType.gif)
                gifPicker.gphSettings.mediaTypeConfig = contentTypes.toTypedArray()
                // The settings are copied with the host's current content type, so the dialog
                // opens on the tab last selected.
                gifPicker.gphSettings.copy(
                    selectedContentType = gifPicker.selectedContentType
                ).also {
                    GiphyDialogFragment.newInstance(
                        it
                    ).also { dialog ->
                        dialog.gifSelectionListener = GifPickerListener(gifPicker)
                        dialog.show(gifPicker.requireActivity().supportFragmentManager, "gifs_dialog")
                    }
                }
            }

            // Opens the list of likes only when the entry has at least one like, so an empty sheet
            // is never shown.
            26 -> {
                val detailFragment = target as ContestDetailFragment

                if (detailFragment.contestItem?.likes!! > 0) {
                    LikesBottomSheet.newInstance(
                        detailFragment.contestItem?.id!!, true, detailFragment.likesCallback
                    ).also { sheet ->
                        detailFragment.fragmentManager?.also {
                            sheet.show(it, LikesBottomSheet.TAG)
                        }
                    }
                }
            }

            27 -> {
                val statusHost = target as ContestStatusHost

                // Hides the overlays, then seeks to the saved position before starting, so
                // playback resumes where it stopped.
                statusHost.binding?.thumbnailImage?.visibility = View.GONE
                statusHost.binding?.playImage?.visibility = View.GONE
                statusHost.binding?.videoView?.seekTo(statusHost.seekPosition)
                statusHost.binding?.videoView?.start()
            }

            28 -> {
                val postFragment = target as PostContestFragment

                // When the contest requires an attachment, removing it disables posting on the
                // host activity.
                if (postFragment.contestDetail?.isAttachmentMandatory == 1) {
                    (postFragment.requireActivity() as ContestNavigationActivity).setPostEnabled(false)
                }
                // Removing the attachment turns the post back into a plain discussion and clears
                // the attachment uri, path and name together, so none of them is left set without
                // the others.
                postFragment.postType = FeedType.DISCUSSION.toString()
                postFragment.binding?.attachmentLayout?.visibility = View.GONE
                postFragment.attachmentUri = null
                postFragment.attachmentPath = null
                postFragment.attachmentName = null
            }

            else -> {
                // Reached only for kind 29: passes the list's contest item and detail as
                // serializable arguments to the POST_CONTEST screen through the host activity's
                // navigator.
                val listFragment = target as PostContestListFragment

                Bundle().also { bundle ->
                    bundle.putSerializable("contestType", listFragment.contestListItem)
                    bundle.putSerializable("contestDetail", listFragment.contestDetail)

                    (listFragment.hostActivity as ContestNavigationActivity).fragmentNavigator?.navigate(
                        AppFragmentState.POST_CONTEST, bundle, true
                    )
                }
            }
        }
    }
}
