/*
 * Routes a single View click to one of many screen actions. Each public constructor takes one
 * specific screen, sheet, adapter or widget and pairs it with a fixed integer kind. onClick
 * switches on that kind, casts target back to the matching type and runs that action. The actions
 * range from dismissing sheets and navigating, through building intents and resetting filter
 * selections, to posting contest entries over RxJava. The only mutable state is observedOwner,
 * which the contest-posting branch uses so LiveData observers are attached once per fragment view
 * lifecycle. Because every cast in onClick relies on the kind the constructor chose, a new target
 * type needs both a constructor and a matching branch.
 */
package com.google.android.exoplayer2.ui

import adapters.MediaPickerAdapter
import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.ui3.WebViewAnimationListener
import app.ui.ChatFragment
import chat.ChatOptionClickListener
import chat.ResponseContestObserver
import com.torritra.analytics.AnalyticsEnum
import com.torritra.common.AppFragmentState
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.utils.CalendarView
import contest.ContestUploadObserver
import contest.PostContestFragment
import databinding.LayoutChatOptionsBottomSheetBinding as LayoutChatOptionsPopupBinding
import dialogs.InfoBottomSheet
import fragments.BoothListFragment
import fragments.CatalogFragment
import app.ui.DeferredAction
import app.ui.DelayedAction
import fragments.DirectoryFragment
import fragments.FilterTabPageFragment
import fragments.ListingFragment
import fragments.LoungeTableFragment
import fragments.MeetingFilterListener
import fragments.SpeakerMeetingFragment
import listing.CreateContestDialog
import mapping.CreateContestErrorMapper
import mapping.CreateContestMapper
import mapping.ResponseContestErrorMapper
import mapping.ResponseContestMapper
import media.MediaViewerFragment
import observers.CreateContestSubscriber
import observers.ResponseContestSubscriber
import org.json.JSONObject
import profile.DetailsBottomSheet
import booth.SpeakerDetailFragment
import app.mapping.CreateContestRepository
import settings.SettingsStore
import app.ui.sheet.CancelReasonSheet
import app.ui.sheet.FilterBottomSheetFragment
import fragments.PeopleFilterFragment
import app.ui.sheet.MeetingSlotsFragment
import sheets.ScrollableBottomSheet
import sheets.SelectionBottomSheet
import app.ui.sheet.TimezoneSelectionDialog
import config.AppState
import network.NetworkUtils
import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.appcompat.content.res.AppCompatResources

/**
 * Click listener that runs the action selected by [kind] on the wrapped [target].
 */
class ScreenClickListener private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Holds the view lifecycle owner whose LiveData observers the contest-posting branch
     * registered last. A repeat tap on the same fragment view skips registration, while a
     * recreated view brings a new owner and registers again. It starts null, so the first post
     * always registers.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * Each constructor fixes the kind that onClick switches on. The primary constructor is
     * private, so callers cannot pair a kind with the wrong target type, and each cast in onClick
     * matches the object that was passed in.
     */
    constructor(target: ConstraintLayout) : this(9, target)

    constructor(target: ViewPager) : this(4, target)

    constructor(target: FullScreenMediaController) : this(3, target)

    constructor(target: ContestNavigationActivity) : this(5, target)

    constructor(target: FullVideoActivity) : this(6, target)

    constructor(target: WelcomeVideoActivity) : this(7, target)

    constructor(target: ProductVideoActivity) : this(8, target)

    constructor(target: LoginWithCodeActivity) : this(10, target)

    constructor(target: CalendarView) : this(25, target)

    constructor(target: TimezoneSelectionDialog) : this(17, target)

    constructor(target: MeetingSlotsFragment) : this(16, target)

    constructor(target: ScrollableBottomSheet) : this(14, target)

    constructor(target: CancelReasonSheet) : this(13, target)

    constructor(target: FilterBottomSheetFragment) : this(15, target)

    constructor(target: InfoBottomSheet) : this(18, target)

    constructor(target: DetailsBottomSheet) : this(19, target)

    constructor(target: LoungeTableFragment) : this(20, target)

    constructor(target: SpeakerMeetingFragment) : this(21, target)

    constructor(target: ChatFragment) : this(22, target)

    constructor(target: PostContestFragment) : this(23, target)

    constructor(target: MediaViewerFragment) : this(24, target)

    constructor(target: MediaPickerAdapter) : this(11, target)

    constructor(target: CreateContestDialog) : this(12, target)

    /**
     * Dispatches on kind, and each branch first casts target to the type its constructor accepted.
     * view is the clicked view; it is used only where an action needs its context, window token or
     * on-screen position as an anchor.
     */
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val controller = target as FullScreenMediaController

                // An indicator of "y" means the controller is already inside the full-screen
                // activity, so the tap leaves full screen by finishing that activity instead of
                // starting another one.
                if ("y" == controller.fullScreenIndicator) {
                    (controller.context as Activity).finish()
                } else {
                    var intent: Intent? = null
                    // An empty cameFrom selects the short hand-off, which passes only path,
                    // position and indicator. A non-empty one also passes the agenda start and end
                    // times, the session type and cameFrom itself.
                    if (controller.cameFrom.isEmpty()) {
                        intent = Intent(controller.context, FullVideoActivity::class.java)
                        intent.putExtra("videoPath", controller.videoPath)
                        // currentPosition is read at tap time, so FullVideoActivity receives the
                        // point the inline player had reached.
                        intent.putExtra("videoDuration", controller.videoView.currentPosition)
                        // This code runs only when the indicator is not "y", so the extra written
                        // here is "y", the full-screen value that the check above tests for.
                        if ("y" == controller.fullScreenIndicator) {
                            intent.putExtra("FULL_SCREEN_IND", "")
                        } else {
                            intent.putExtra("FULL_SCREEN_IND", "y")
                        }
                    } else {
                        intent = Intent(controller.context, FullVideoActivity::class.java)

                        if ("y" == controller.fullScreenIndicator) {
                            intent.putExtra("FULL_SCREEN_IND", "")
                            intent.putExtra("videoPath", controller.videoPath)
                            intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", controller.agendaStartMilli)
                            intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", controller.agendaEndMilli)
                            intent.putExtra("FULL_SCREEN_SESSION_TYPE", controller.sessionType)
                            intent.putExtra("videoDuration", controller.videoView.currentPosition)
                            intent.putExtra("camefrom", controller.cameFrom)
                        } else {
                            intent.putExtra("FULL_SCREEN_IND", "y")
                            intent.putExtra("videoPath", controller.videoPath)
                            intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", controller.agendaStartMilli)
                            intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", controller.agendaEndMilli)
                            intent.putExtra("FULL_SCREEN_SESSION_TYPE", controller.sessionType)
                            intent.putExtra("videoDuration", controller.videoView.currentPosition)
                            intent.putExtra("camefrom", controller.cameFrom)
                        }
                    }
                    controller.context.startActivity(intent)
                }
            }
            4 -> {
                val pager = target as ViewPager
                // With no adapter there are no pages, and the tap does nothing. Otherwise it
                // smooth-scrolls one page forward, and ViewPager clamps the index: with 5 pages, a
                // tap on index 4 asks for 5 and stays at 4.
                if (pager.adapter != null)
                    pager.setCurrentItem(pager.currentItem + 1, true)
            }
            5 -> {
                val activity = target as ContestNavigationActivity

                // The bundle stays empty; all event properties travel in jsonObject.
                val bundle = Bundle()
                val jsonObject = JSONObject()

                jsonObject.put("action", "post")
                // contestItem is nullable. With no item, id and name are null, and JSONObject.put
                // with a null value removes the key instead of storing it.
                jsonObject.put("contest id", activity.contestItem?.id)
                jsonObject.put("contest name", activity.contestItem?.contestName)

                activity.contestItem?.let {
                    // Maps the contest type to an analytics label: ENTRY becomes entry, QUIZ
                    // becomes quiz and RESPONSE becomes topic. Any other type leaves contest type
                    // out of the event.
                    when (it.contestType) {
                        "ENTRY" -> jsonObject.put("contest type", "entry")
                        "QUIZ" -> jsonObject.put("contest type", "quiz")
                        "RESPONSE" -> jsonObject.put("contest type", "topic")
                        else -> {}
                    }
                }
                // The event is logged on every tap of this kind, before the code checks whether
                // anything is actually posted.
                val builder = AnalyticsEventBuilder(11)
                builder.logEvent(
                    activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "contest action",
                    "ContestNavigationActivity", bundle, jsonObject
                )

                // A post is sent only while the navigator's current screen is PostContestFragment.
                // On any other screen the tap only logs the event and hides the keyboard.
                if (activity.navigator?.currentFragment() is PostContestFragment) {
                    val fragment = activity.navigator?.currentFragment() as PostContestFragment

                    // contains is a substring test on the fragment's contestType string, so any
                    // value containing the RESPONSE enum name takes the response path. Every other
                    // value is sent as a contest entry.
                    if (fragment.contestType.contains(ContestType.RESPONSE.toString())) {
                        val item = ResponseContestItem()
                        item.feedId = fragment.contestDetail?.feedId
                        // The typed post is trimmed of leading and trailing whitespace before it
                        // is sent, so "  hi " goes out as "hi".
                        item.comment = fragment.binding?.etPost?.text.toString().trim()

                        val payload = Payload(item)
                        val request = Request(payload)

                        // Post the response: a loading state is emitted first, results arrive on the main thread
                        val model = fragment.viewModel()
                        // The single network call becomes an Observable and ResponseContestMapper
                        // maps its result to a state. ObservableOnErrorReturn turns a failure into
                        // a state through ResponseContestErrorMapper instead of ending with
                        // onError. The subscriber therefore receives Loading followed by exactly
                        // one result or error state.
                        val source = model.repository.apiService.createResponseContest(request).toObservable()
                        val mapped = io.reactivex.internal.operators.observable.ObservableMap(source, ResponseContestMapper)
                        // The subscription is added to the view model's disposables, so it is
                        // disposed along with the model's other subscriptions.
                        model.disposables.add(
                            io.reactivex.internal.operators.observable.ObservableOnErrorReturn(mapped, ResponseContestErrorMapper)
                                .startWith(CreateContestRepository.ResponseContestState.Loading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ResponseContestSubscriber(model))
                        )

                        // Compares by identity. Observers are added only when the fragment's
                        // current view lifecycle owner differs from the recorded one, so repeated
                        // posts from the same view do not stack duplicate observers. LiveData
                        // removes them itself when that owner is destroyed.
                        if (observedOwner !== fragment.viewLifecycleOwner) {
                            observedOwner = fragment.viewLifecycleOwner
                            fragment.viewModel().createResponse.observe(
                                fragment.viewLifecycleOwner,
                                ResponseContestObserver(fragment)
                            )
                        }
                    } else {
                        val request = ContestRequest()
                        request.contestId = fragment.contestItem?.id
                        request.info = fragment.binding?.etPost?.text.toString().trim()
                        request.feedType = fragment.feedType
                        // Discussion posts, matched case-insensitively, carry text only. Every
                        // other feed type also sends media fields.
                        if (!fragment.feedType.equals(
                                FeedType.DISCUSSION.toString(),
                                true
                            )
                        ) {
                            // Width and height both come from the one imageSize value, so an
                            // imageSize of 720 is sent as 720 by 720.
                            request.imageWidth = fragment.imageSize.toString()
                            request.imageHeight = fragment.imageSize.toString()

                            when {
                                // Video posts send the uploaded file name as video, the thumbnail
                                // URL as imageUrl and the sub-type NATIVE. Every other
                                // non-discussion type sends the file name as imageFileName.
                                fragment.feedType.equals(FeedType.VIDEO.toString(), true) -> {
                                    request.video = fragment.mediaFileName
                                    request.imageUrl = fragment.thumbnailUrl

                                    request.videoSubType = "NATIVE"
                                }
                                else -> request.imageFileName = fragment.mediaFileName
                            }
                        }
                        val payload = Payload(request)
                        val contestRequest = Request(payload)

                        // Post the entry: a loading state is emitted first, results arrive on the main thread
                        val model = fragment.viewModel()
                        val source = model.repository.apiService.createContestEntry(contestRequest).toObservable()
                        val mapped = io.reactivex.internal.operators.observable.ObservableMap(source, CreateContestMapper)
                        model.disposables.add(
                            io.reactivex.internal.operators.observable.ObservableOnErrorReturn(mapped, CreateContestErrorMapper)
                                .startWith(CreateContestRepository.CreateContestState.Loading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CreateContestSubscriber(model))
                        )

                        // Entry posts register two observers for a new view owner, one on loading
                        // and one on createResponse. The response branch above records its owner
                        // in the same field.
                        if (observedOwner !== fragment.viewLifecycleOwner) {
                            observedOwner = fragment.viewLifecycleOwner
                            fragment.viewModel().loading.observe(
                                fragment.viewLifecycleOwner,
                                ContestUploadObserver(fragment)
                            )
                            fragment.viewModel().createResponse.observe(
                                fragment.viewLifecycleOwner,
                                ResponseContestObserver(fragment)
                            )
                        }
                    }
                }

                // Runs for every tap of this kind, whether or not a post was sent, and hides the
                // soft keyboard attached to the clicked view's window.
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            6 -> {
                val activity = target as FullVideoActivity
                // Hides the play overlay and the thumbnail so the video surface shows. Seeking to
                // seekPosition before start makes playback resume from the saved point instead of
                // the beginning.
                activity.binding?.ivPlay?.visibility = View.GONE
                activity.binding?.ivThumbnail?.visibility = View.GONE

                activity.binding?.videoView?.seekTo(activity.seekPosition)
                activity.binding?.videoView?.start()
            }
            7 -> {
                val activity = target as WelcomeVideoActivity
                // Taps do nothing until the activity has enabled skipping.
                if (activity.isSkipEnabled) {
                    activity.skipVideo()
                }
            }
            8 -> {
                val activity = target as ProductVideoActivity
                // Taps are ignored until the player is ready. After that, a playerState of 1 calls
                // the page's pause() script and any other value calls play().
                if (activity.isPlayerReady) {
                    if (activity.playerState == 1) {
                        activity.binding.webView.loadUrl("javascript:pause();")
                        // Controls are revealed with showAnimation only if they are currently
                        // gone, so a second pause tap does not replay the animation.
                        if (activity.binding.layoutControls.visibility == View.GONE) {
                            activity.binding.layoutControls.startAnimation(activity.showAnimation)
                            activity.binding.layoutControls.setVisibility(View.VISIBLE)
                        }
                    } else {
                        activity.binding.webView.loadUrl("javascript:play();")
                        activity.hideControls()
                    }
                }
            }
            9 -> {
                val layout = target as ConstraintLayout
                // Forwards the tap as a click on the wrapped layout, so the layout's own click
                // handling runs.
                layout.performClick()
            }
            10 -> {
                val activity = target as LoginWithCodeActivity
                // Resets the app-wide isCodeLoginShown flag before finishing this screen.
                AppState.isCodeLoginShown = false
                activity.finish()
            }
            11 -> {
                val holder = target as MediaPickerAdapter
                val context = holder.context
                // The adapter's context decides who launches the picker and receives its result:
                // either FeedCreateActivity itself, or the PostContestFragment shown inside
                // ContestNavigationActivity. Any other context makes the tap do nothing.
                when (context) {
                    is FeedCreateActivity -> {
                        val activity = context
                        val image = holder.isImage
                        // Records that this pick did not come from the camera before the picker
                        // launches.
                        activity.isCameraSelected = false

                        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE lists only content that can
                        // be opened as a stream. Both the intent type and EXTRA_MIME_TYPES limit
                        // the choice to images when isImage is true and to videos otherwise.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        if (image) {
                            intent.type = "image/*"
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/*")
                            )
                        } else {
                            intent.type = "video/*"
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("video/*")
                            )
                        }
                        activity.startActivityForResult(intent, activity.pickMediaRequestCode)
                    }
                    is ContestNavigationActivity -> {
                        val activity = context
                        val image = holder.isImage
                        // Requires the navigator to be showing PostContestFragment. Any other
                        // fragment, or none, makes this cast throw.
                        val fragment = activity.navigator?.currentFragment() as PostContestFragment

                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        if (image) {
                            intent.type = "image/*"
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/*")
                            )
                        } else {
                            intent.type = "video/*"
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("video/*")
                            )
                        }
                        // Launched from the fragment, so the fragment's own result callback
                        // receives the picked item under its own request code.
                        fragment.startActivityForResult(intent, fragment.pickMediaRequestCode)
                    }
                }
            }
            12 -> {
                val holder = target as CreateContestDialog
                // Closes the dialog first. Then, only when its context is a
                // ContestNavigationActivity, it replaces the current screen with POST_CONTEST and
                // passes contestType 1 in the bundle.
                holder.dismissDialog()

                val bundle = Bundle()
                bundle.putInt("contestType", 1)

                when (val activity = holder.context) {
                    is ContestNavigationActivity -> {
                        activity.navigator?.replaceFragment(AppFragmentState.POST_CONTEST, bundle, true)
                    }
                }
            }

            13 -> {
                val sheet = target as CancelReasonSheet
                // Reads the reason exactly as typed (untrimmed, and empty if nothing was entered).
                // It hands the reason to the listener if one is set and dismisses the sheet either
                // way.
                val reason = sheet.layoutBottomSheetBinding.etReason.text.toString()
                sheet.listener?.onReasonSubmitted(reason)
                sheet.getBottomSheet().dismiss()
            }
            14 -> {
                val sheet = target as ScrollableBottomSheet
                // Closes only when the close icon is fully opaque. While the icon is faded (alpha
                // below 1, such as 0.5), the tap is ignored, so its alpha acts as an enabled
                // state.
                if (sheet.layoutBottomSheetBinding.ivClose.getAlpha() >= 1.0f) {
                    sheet.dismiss()
                }
            }
            15 -> {
                val sheet = target as FilterBottomSheetFragment

                // Clears the filters of the screen that opened this sheet
                when {
                    // Every branch except the last runs only when the sheet has tab items; with an
                    // empty list the sheet is only dismissed. Listing screens clear categories,
                    // tags and types, push the emptied sets into their adapters, then refresh the
                    // filter list.
                    sheet.sourceScreen == ListingFragment::class.simpleName.toString() -> {
                        if (sheet.tabItems.size > 0) {
                            sheet.selectedCategories.clear()
                            sheet.selectedTags.clear()
                            sheet.selectedTypes.clear()

                            sheet.categoryAdapter.setSelection(sheet.selectedCategories)
                            sheet.tagAdapter.updateSelection(sheet.selectedTags)
                            sheet.typeAdapter.updateSelection(sheet.selectedTypes)

                            sheet.filterAdapter.notifyFiltersChanged()
                        }
                    }

                    // Directory and catalog screens also clear the group sets. Their category and
                    // tag adapters are bound to those group sets instead of the plain category and
                    // tag sets.
                    sheet.sourceScreen == DirectoryFragment::class.simpleName.toString() -> {
                        if (sheet.tabItems.size > 0) {
                            sheet.selectedCategories.clear()
                            sheet.selectedTags.clear()
                            sheet.selectedTypes.clear()
                            sheet.selectedGroups.clear()
                            sheet.selectedGroupTags.clear()

                            sheet.categoryAdapter.setSelection(sheet.selectedGroups)
                            sheet.tagAdapter.updateSelection(sheet.selectedGroupTags)
                            sheet.typeAdapter.updateSelection(sheet.selectedTypes)

                            sheet.filterAdapter.notifyFiltersChanged()
                        }
                    }

                    sheet.sourceScreen == CatalogFragment::class.simpleName.toString() -> {
                        if (sheet.tabItems.size > 0) {
                            sheet.selectedCategories.clear()
                            sheet.selectedTags.clear()
                            sheet.selectedTypes.clear()
                            sheet.selectedGroups.clear()
                            sheet.selectedGroupTags.clear()

                            sheet.categoryAdapter.setSelection(sheet.selectedGroups)
                            sheet.tagAdapter.updateSelection(sheet.selectedGroupTags)
                            sheet.typeAdapter.updateSelection(sheet.selectedTypes)

                            sheet.filterAdapter.notifyFiltersChanged()
                        }
                    }

                    // For this source, the sheet first reports the booth selection. Then each tab
                    // page that is a FilterTabPageFragment clears its own filters, and the
                    // selected tab and filter count go back to 0.
                    sheet.sourceScreen == SettingsStore::class.simpleName.toString() -> {
                        if (sheet.tabItems.size > 0) {
                            sheet.reportBoothSelection()
                            for (i in 0 until sheet.tabItems.size) {
                                if (sheet.tabItems[i].fragment is FilterTabPageFragment) {
                                    (sheet.tabItems[i].fragment as FilterTabPageFragment).clearFilters()
                                }
                            }

                            sheet.selectedTabPosition = 0
                            sheet.selectedFilterCount = 0

                            sheet.selectedTags.clear()
                            sheet.selectedCategories.clear()

                            sheet.categoryAdapter.setSelection(sheet.selectedCategories)
                            sheet.typeAdapter.updateSelection(sheet.selectedTags)

                            sheet.filterAdapter.notifyFiltersChanged()
                        }
                    }

                    // Booth filters clear every selection set, then add the two default tags to
                    // defaultTags, so the tag adapter shows those defaults as selected after the
                    // reset.
                    sheet.sourceScreen == BoothListFragment::class.simpleName.toString() -> {
                        if (sheet.tabItems.size > 0) {
                            sheet.selectedCategories.clear()
                            sheet.selectedTags.clear()
                            sheet.selectedTypes.clear()
                            sheet.selectedGroups.clear()
                            sheet.selectedGroupTags.clear()
                            sheet.selectedBoothTags.clear()
                            sheet.selectedBoothCategories.clear()

                            sheet.categoryAdapter.setSelection(sheet.selectedBoothCategories)
                            sheet.typeAdapter.updateSelection(sheet.selectedTags)

                            sheet.defaultTags.add(sheet.firstDefaultTag)
                            sheet.defaultTags.add(sheet.secondDefaultTag)
                            sheet.tagAdapter.updateSelection(sheet.defaultTags)

                            sheet.boothFilterCount = 0

                            sheet.selectedTagMap?.clear()
                            // The listener receives an empty tag map, a count of 0 and the titles
                            // of the first two tabs, so the screen behind the sheet can drop its
                            // booth filters.
                            sheet.listener.onOptionsSelected(
                                HashMap<String, List<Tags>>(),
                                0,
                                sheet.layoutBottomSheetVirtualBoothBinding.tabLayout.getTabAt(0)?.text.toString(),
                                sheet.layoutBottomSheetVirtualBoothBinding.tabLayout.getTabAt(1)?.text.toString()
                            )
                            sheet.boothAdapter?.clearSelection()

                            sheet.filterAdapter.notifyFiltersChanged()
                        }
                    }

                    // Unlike the branches above, this one compares against the nullable simpleName
                    // directly and does not check tabItems. It passes the current tag map, or an
                    // empty one, together with the current count to the listener, without clearing
                    // either.
                    sheet.sourceScreen == PeopleFilterFragment::class.simpleName ->
                        sheet.listener.onOptionsSelected(sheet.selectedTagMap ?: HashMap(), sheet.selectedFilterCount, "", "")
                }

                // Every source, including one that matches no branch, ends with the sheet
                // dismissed.
                sheet.dismiss()
            }
            16 -> {
                val sheet = target as MeetingSlotsFragment
                sheet.dismiss()
            }
            17 -> {
                val sheet = target as TimezoneSelectionDialog
                if (sheet.layoutBottomSheetBinding.ivClose.getAlpha() >= 1.0f) {
                    sheet.dismiss()
                }
            }
            18 -> {
                val sheet = target as InfoBottomSheet
                sheet.dismiss()
            }
            19 -> {
                val sheet = target as DetailsBottomSheet
                sheet.dismiss()
            }
            20 -> {
                val holder = target as LoungeTableFragment
                // Opens the profile only for a table with a non-zero sourceId while the network is
                // available. Otherwise the tap does nothing.
                if (holder.loungeTable != null) {
                    if (holder.loungeTable?.sourceId != 0) {
                        if (NetworkUtils.isNetworkAvailable(holder.requireContext())) {
                            val dialog = SpeakerDetailFragment.newInstance(
                                holder.loungeTable?.sourceId ?: 0, ""
                            )
                            // Shown through the host activity's support FragmentManager, which
                            // requires requireContext() to be a FragmentActivity.
                            dialog.show(
                                (holder.requireContext() as FragmentActivity).supportFragmentManager,
                                SpeakerDetailFragment.TAG
                            )
                            // Blocks repeated taps until the delayed action runs
                            holder.getBinding().btnViewProfile.setEnabled(false)

                            // DeferredAction runs on the main thread 200 ms after the tap.
                            Handler(Looper.getMainLooper()).postDelayed(
                                DeferredAction(holder),
                                200
                            )
                        }
                    }
                }
            }
            21 -> {
                val holder = target as SpeakerMeetingFragment
                // The selection sheet receives this screen's simple name and the current filter
                // value as text, and MeetingFilterListener is given this fragment as the receiver
                // of the choice.
                val dialog = SelectionBottomSheet.newInstance(
                    SpeakerMeetingFragment::class.simpleName.toString(), holder.filterValue.toString()
                )
                dialog.listener = MeetingFilterListener(holder)
                // holder.activity is nullable, so the cast throws if the fragment is not attached
                // to an activity.
                val fm: FragmentManager =
                    (holder.activity as FragmentActivity).supportFragmentManager
                dialog.show(fm, SelectionBottomSheet.TAG)
                // Blocks repeated taps until the delayed action runs
                holder.getBinding().btnFilter.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed(
                    DeferredAction(holder),
                    200
                )
            }
            22 -> {
                val holder = target as ChatFragment
                val binding: LayoutChatOptionsPopupBinding =
                    LayoutChatOptionsPopupBinding.inflate(holder.layoutInflater)
                // The popup wraps its content and is focusable, so it takes input focus and closes
                // on an outside tap. It is anchored just below the tapped view.
                val popWindow = PopupWindow(
                    binding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                popWindow.showAsDropDown(view)

                // The rows are filled in after the popup is shown. Each row's
                // ChatOptionClickListener gets the fragment, the popup and the row index (0, 1 or
                // 2).
                binding.tvFirstOption.setText("")
                binding.ivFirstOption.setImageDrawable(AppCompatResources.getDrawable(
                    holder.requireContext(), R.drawable.ic_home
                ))
                binding.layoutFirstOption.setOnClickListener(ChatOptionClickListener(holder, popWindow, 0))
                binding.tvSecondOption.setText(holder.getString(R.string.BLOCK_CONVERSATION))
                binding.ivSecondOption.setImageDrawable(AppCompatResources.getDrawable(
                    holder.requireContext(), R.drawable.ic_note
                ))
                binding.layoutSecondOption.setOnClickListener(ChatOptionClickListener(holder, popWindow, 1))
                binding.tvThirdOption.setText(holder.getString(R.string.DELETE_CHAT))
                // Only the third icon is forced visible; the first two keep the visibility set in
                // the layout.
                binding.ivThirdOption.setVisibility(View.VISIBLE)
                binding.ivThirdOption.setImageDrawable(AppCompatResources.getDrawable(
                    holder.requireContext(), R.drawable.ic_delete_product
                ))
                binding.layoutThirdOption.setOnClickListener(ChatOptionClickListener(holder, popWindow, 2))
            }
            23 -> {
                val holder = target as PostContestFragment
                // Resets isImagePick before media is chosen. From Android 6.0 (API 23) storage
                // access needs a runtime permission, so the fragment requests it first; earlier
                // versions grant it at install, and the picker opens directly.
                holder.isImagePick = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.requestMediaPermission(false)
                } else {
                    holder.openMediaPicker()
                }
            }
            24 -> {
                val holder = target as MediaViewerFragment

                // Nothing happens while chromeClient is null. Otherwise the slide-down animation
                // starts on its container, and WebViewAnimationListener is attached to follow the
                // animation.
                holder.chromeClient?.let {
                    val animation: Animation =
                        AnimationUtils.loadAnimation(it.activity, R.anim.slide_down)
                    it.slideContainer.startAnimation(animation)
                    animation.setAnimationListener(WebViewAnimationListener(it))
                }
            }
            else -> {
                // Only the CalendarView constructor produces a kind that no branch above names
                // (25), so this fallback is the calendar's next-month action.
                val holder = target as CalendarView
                // Calendar.add carries over into the year, so a tap in December moves to January
                // of the next year. updateCalendar then redraws the view from the changed
                // calendar.
                holder.calendar.add(Calendar.MONTH, 1)
                holder.updateCalendar()
            }
        }
    }
}
