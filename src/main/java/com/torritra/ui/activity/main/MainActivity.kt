/*
 * Runs the main event screen. It requests the event's state and the user's navigation from the
 * server, turns the returned tab lists into a bottom bar of up to four tabs and a scrollable list
 * of further tabs, and swaps each tab's fragment into one container that keeps a back stack.
 * onCreate maps every known section meta name to a default label and a single fragment in
 * tabsListModel. onStateCallResult copies only those names into bottomFragmentArray (mobile tabs)
 * and filteredTabs (web tabs), then selects a pending or default tab. Live flags for sessions,
 * rooms and the lounge arrive from the live-status call and from socket messages delivered over
 * EventBus. They are written to the PreferenceStore singleton and replayed by refreshLiveStatus
 * whenever the bottom bar is repainted.
 */
package com.torritra.ui.activity.main

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.appcompat.widget.BottomBarOrRowEnabler
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import analytics.trackScreen
import adapters.MultiEventAdapter
import app.mapping.LiveStatusRepository
import app.mapping.NavigationCallRepository
import adapters.EventLogoPagerAdapter as EventPagerAdapter
import app.sessions.TabsAdapter
import app.ui.AgendaFragment
import app.ui.ChatFragment
import app.ui.LeaderboardListFragment
import app.ui.ListFragmentComponentBuilder
import app.ui.RoomFilterFragment
import app.ui.sheet.EventSwitchDialog
import app.ui.sheet.LanguageSelectionDialog
import app.ui3.AppUtils
import app.ui3.ArgbColorUpdateListener
import app.ui3.DateUtils
import app.ui3.EntityHoverNavigator
import app.ui3.PreferenceStore
import booth.VirtualBoothFragment
import app.callbacks.ConfirmCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pixplicity.sharp.Sharp
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.EventDataItem
import com.torritra.models.statecall.EventSettings
import com.torritra.models.statecall.EventSubsectionItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.welcomevideo.WelcomeItemModel
import com.torritra.models.welcomevideo.WelcomeModel
import com.torritra.smartpack.R
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import config.AppConfig
import consumers.EventListConsumer
import databinding.ActivityMainBinding
import engage.EngageFragment
import events.BannerVisibilityEvent
import events.MessageEvent
import feed.EventFeedFragment
import fragments.EmbedCodeFragment
import fragments.HappeningNowFragment
import fragments.PeopleListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.Locale
import json.fromJson
import lifecycle.LifecycleRegistrar
import livestatus.LiveStatusConsumer
import main.ui.BaseActivity
import main.ui.EventSwitchHandler
import main.ui.HeightCaptureListener
import main.ui.MainBottomSheetCallback
import main.ui.NavigateCallObserver
import main.ui.TabSelectionListener
import main.ui.ToolbarHeightListener
import meetings.MeetingsFragment
import navigation.NavigationConsumer
import notification.NotificationListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import repositories.GuestNavigationErrorMapper
import repositories.GuestNavigationMapper
import repositories.LiveStatusErrorMapper
import repositories.LiveStatusMapper
import repositories.NavigationErrorMapper
import repositories.NavigationMapper
import scroll.SheetScrollListener
import socket.SocketEvent
import socket.SocketResponse
import theme.ThemeColors
import views.hide

/**
 * Implements View.OnClickListener so that one onClick method dispatches every header, bottom bar,
 * social link, pager arrow and drawer tap by view id. The binding is installed by setBindingLayout
 * in onCreate, so no binding access may happen before that call.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set to this in onCreate. The notification button casts it to FragmentActivity to reach the
     * fragment manager that shows the notification list.
     */
    var activity: Activity? = null
    var isScreenOpenedFromNotification = false
    var bottomSheetState = 0
    var slideOffset = 0f
    val stateCallViewModel: StateCallViewModel by viewModels()
    val liveStatusViewModel: LiveStatusViewModel by viewModels()
    @JvmField
    var navigateCallResponse: NavigateCallResponse? = null
    /**
     * Keyed by section meta name, such as AGENDA or LOUNGE. Each value is a template that holds
     * the default label and the one fragment instance for that section. onStateCallResult copies
     * the template for each server tab whose name is a key, so a name missing here never becomes a
     * tab. Entries are added only in onCreate and are removed when every PEOPLE or VIRTUAL_BOOTH
     * subsection is hidden from the profile, so a removal lasts for the life of this activity.
     */
    val tabsListModel = HashMap<String, TabsModel>()
    var sectionNamesList = ArrayList<String>()
    var roomNameList = ArrayList<String>()
    var tabNamesList: ArrayList<String> = ArrayList()
    var navigationDrawer: EventSwitchDialog? = null

    // Placeholder value for an empty nested list
    val emptyListJson = "[[]]"
    /**
     * Index of the tab to open. The mobile pass and selectTabByName set it as an index into
     * bottomFragmentArray, and the web pass sets it as an index into filteredTabs.
     * updateBottomTabs always reads it as a bottom index and highlights slot fragmentToShowIndex +
     * 1.
     */
    var fragmentToShowIndex = 0
    var isFromNotification = false
    var screenName: String? = ""
    var pageName: String? = ""
    var isFirstResume = true
    /**
     * All lateinit fragments are created in onCreate before tabsListModel is filled. Reading one
     * earlier throws UninitializedPropertyAccessException, which is what Kotlin does for any unset
     * lateinit property.
     */
    lateinit var loungeFragment: ListFragmentComponentBuilder
    lateinit var agendaFragment: AgendaFragment
    lateinit var engageFragment: EngageFragment
    lateinit var eventFeedFragment: EventFeedFragment
    lateinit var receptionFragment: ChatFragment
    lateinit var meetingsFragment: MeetingsFragment
    var happeningNowFragment: HappeningNowFragment? = null
    var appLinkAction: String? = ""
    var appLinkAction2: String? = ""
    var selectedTabName = ""
    var selectedSectionName = ""
    var selectedRoomName = ""
    var selectedModuleName = ""

    /**
     * Request code checked in onActivityResult. A RESULT_OK for it refreshes navigation as a state
     * refresh and may open the language and timezone prompt.
     */
    @JvmField
    val onboardingRequestCode = 100
    val mainViewModel: UserViewModel by viewModels()
    val eventListViewModel: EventListViewModel by viewModels()
    var pendingAction: String? = null
    var selectedTabPosition = 0
    var isFirstTime = true
    var areSaved = false
    var hasData = false
    var eventType = ""
    @JvmField
    var profile: Profile? = null

    var isBannerShown = true
    val expandedMenuItems = ArrayList<TabsModel>()
    var descDialog: Dialog? = null
    /**
     * Mirrors isLiveFlag, which onStateCallResult sets from eventSettings.isShowEventDate. A
     * missing setting counts as "1", so the date is shown by default.
     */
    val isEventDateVisible get() = isLiveFlag
    private var isLeavingTable = false

    fun setLeavingTable(leaving: Boolean) {
        isLeavingTable = leaving
    }

    /**
     * Logs a "view event description" analytics event with an empty Bundle and an empty JSON
     * object, using this class's simple name as the screen.
     */
    fun onDescriptionDialogShown() = analytics.AnalyticsEventBuilder(11).logEvent(
        this, com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
        "view event description", MainActivity::class.java.simpleName, Bundle(), org.json.JSONObject()
    )
    private var isScrolledToButtom = false
    private var pendingTabOrignalName: String? = null
    private var refreshFlag: Boolean = false
    private var equivalentTabWRTManuallyExpandedData = 0
    @JvmField
    var isNavigationApiCalled = false
    private var offsetWRTFragment = 0f
    private var delayedRunnable: Runnable? = null
    private var loungeNameArray : ArrayList<String> = arrayListOf()
    private var eventId: String? = null
    private var isLiveFlag: Boolean = false

    /**
     * Set to true when the mobile pass matches pendingTabOrignalName, and cleared when a web tab
     * matches the same name. While it is true, onStateCallResult leaves the selection to the
     * bottom bar. It is not reset at the start of onStateCallResult, so it keeps its value from
     * the previous reply until a later match changes it.
     */
    private var hasPendingTabSelection: Boolean = false

    /**
     * Rebuilds every tab list from one state call reply. All derived lists and the per-event tab
     * visibility flags are cleared first, so an error reply, or a reply for another event, leaves
     * them empty rather than stale. For the current event it stores branding, logo and group
     * flags, builds bottomFragmentArray from mobileTab, and builds filteredTabs plus the people
     * and booth subsection lists from webTab. It then selects a tab and afterwards applies
     * settings, the event pager, deep links, the bottom bar and the onboarding prompt, in that
     * order.
     */
    fun onStateCallResult(isFromPullToRefresh: Boolean, response: CommonResponse<*>) {
        PreferenceStore.getInstance(this@MainActivity)?.putString("ON_SITE_GROUPS", "")

        bottomFragmentArray.clear()
        filteredTabs.clear()
        expandedMenuItems.clear()
        sectionNamesList.clear()
        roomNameList.clear()
        loungeNameArray.clear()
        virtualBoothEventSubsection?.clear()
        virtualBoothTabNames.clear()
        peopleSectionNames.clear()
        peopleSectionLabels.clear()
        peopleSortOrders.clear()
        // The three visibility flags are keyed by the current event id and start as false here.
        // Only updateTabVisibility, called from the PEOPLE and VIRTUAL_BOOTH passes below, turns
        // them back on.
        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("SPEAKERS_TAB_VISIBILITY${AppConfig.eventId}", false)
        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("ATTENDEES_TAB_VISIBILITY${AppConfig.eventId}", false)
        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("BOOTHS_TAB_VISIBILITY${AppConfig.eventId}", false)
        when (response.error) {
            null -> {
                // A null success or a null data field leaves stateCallResponse null, and the let
                // block below is then skipped entirely.
                stateCallResponse = response.success?.data as StateCallResponse?
                stateCallResponse?.let {

                    // A reply for an event other than AppConfig.eventId is ignored after the
                    // clearing above. A late reply for a previously selected event therefore
                    // cannot rebuild the tabs.
                    if (stateCallResponse?.eventId == AppConfig.eventId) {

                        val memberType = stateCallResponse?.memberGroup
                        PreferenceStore.getInstance(this@MainActivity)?.putString("EVENT_NAME", stateCallResponse?.eventName)
                        // The elvis operator binds tighter than ==, so this reads (isPoweredBy ?:
                        // 1) == 1. A missing setting counts as branding on, while on the next line
                        // a missing enableEventLogoInNavigation counts as off.
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_TORRITRA_BRANDING_ON", stateCallResponse?.eventSettings?.isPoweredBy ?: 1 == 1)
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", stateCallResponse?.eventSettings?.enableEventLogoInNavigation ?: 0 == 1)

                        // The elvis operator binds tighter than >, so a null or empty eventData
                        // takes the else branch and clears EVENT_LOGO_IN_NAV. The singleOrNull
                        // below also gives "" when two items qualify, not only when none do.
                        if (stateCallResponse?.eventData?.size ?: 0 > 0) {

                            // Logo of the only event data item with an image at position "1"
                            val eventLogo = stateCallResponse?.eventData
                                ?.singleOrNull { !it?.imgFileName.isNullOrEmpty() && it?.position.orEmpty() == "1" }?.imgFileName ?: ""
                            // Create the shared preference store on first use
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                PreferenceStore.instance?.preferences = getSharedPreferences(
                                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                            }
                            PreferenceStore.instance?.putString("EVENT_LOGO_IN_NAV", eventLogo)
                        } else {
                            PreferenceStore.getInstance(this@MainActivity)?.putString("EVENT_LOGO_IN_NAV", "")
                        }

                        // updateEventLogo reads the three values stored just above, so it must run
                        // after them.
                        updateEventLogo()

                        if (!memberType.isNullOrEmpty()) {

                            var groupNames: String = ""
                            // Keeps the groups whose attendanceType contains on_site in any letter
                            // case and joins their original text with commas. For the types
                            // "on_site", "ON_SITE_VIP" and "virtual", the stored value is
                            // "on_site,ON_SITE_VIP". hasOnSiteMemberGroup is stricter and needs
                            // the whole type to equal on_site.
                            groupNames = memberType.filter {
                                !it?.attendanceType.isNullOrEmpty() && it?.attendanceType?.lowercase(Locale.ROOT)!!.contains("on_site")
                            }
                                .joinToString(",") {
                                    it?.attendanceType ?: ""
                                }
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                PreferenceStore.instance?.preferences = getSharedPreferences(
                                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                            }
                            PreferenceStore.instance?.putString("ON_SITE_GROUPS", groupNames)
                        } else {
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                PreferenceStore.instance?.preferences = getSharedPreferences(
                                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                            }
                            PreferenceStore.instance?.putString("ON_SITE_GROUPS", "")
                        }

                        // Only the exact text "1" marks a physical meet. A null or any other value
                        // stores false.
                        val isPhysicalMeet = stateCallResponse?.isPhysicalMeet == "1"
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_PHYSICAL_MEET", isPhysicalMeet)

                        // The QR code flag is true only for a profile without an exhibitorId that
                        // belongs to an on-site group. The profile field may still be null here,
                        // and then the flag is false.
                        val isShowQrCode = checkQrCode(stateCallResponse?.memberGroup, profile)
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_SHOW_QR_CODE", isShowQrCode)

                        // Writes one FEATURE_ flag per feature before the tab passes run. Those
                        // passes call isHappeningNowEnabled on the same features list.
                        refreshEventFeatures()

                        // isLiveFlag follows isShowEventDate, with a missing value treated as "1".
                        // tvEventLive is shown or hidden to match it.
                        isLiveFlag =
                            (stateCallResponse?.eventSettings?.isShowEventDate ?: "1") == "1"
                        if (isLiveFlag) {
                            binding.tvEventLive.visibility = View.VISIBLE
                        } else {
                            binding.tvEventLive.visibility = View.GONE
                        }

                        if (!stateCallResponse?.mobileTab.isNullOrEmpty()) {

                            // Mobile pass: builds `bottomFragmentArray`. Only section names found in tabsListModel
                            // become tabs, and tabsListModel supplies the default name and fragment.
                            for (item1 in stateCallResponse?.mobileTab?.indices ?: emptyList()) {
                                val event = stateCallResponse?.mobileTab?.get(item1)

                                val eventSectionMetaName = event?.eventSectionMetaName ?: ""
                                // The id comes from eventSectionMetaId, else integratedAppId, else
                                // "0". The chosen text must parse as an Int, because String.toInt
                                // throws on other text. Example: a tab that has only
                                // integratedAppId "17" gets tabId 17.
                                val featureId =
                                    (event?.eventSectionMetaId ?: event?.integratedAppId ?: "0").toInt()

                                if (tabsListModel.containsKey(eventSectionMetaName)) {
                                    val oldModel = tabsListModel.getValue(eventSectionMetaName)
                                    // A fresh TabsModel for each reply keeps server labels, icons
                                    // and ids off the shared template, which supplies only the
                                    // default name and the fragment. All copies share the
                                    // template's single fragment instance.
                                    val newModel =
                                        TabsModel(oldModel.tabName, oldModel.tabFragment)
                                    newModel.tabId = featureId
                                    newModel.tabOrignalName = eventSectionMetaName
                                    // The server label and icon replace the defaults only when
                                    // they are non-empty. An AGENDA tab with an empty label keeps
                                    // the default "Session".
                                    if (event?.label.isNullOrEmpty() != true)
                                        newModel.tabName = event?.label ?: ""
                                    if (event?.svgIcon.isNullOrEmpty() != true)
                                        newModel.iconSvg = event?.svgIcon ?: ""
                                    newModel.embedCode = event?.embedCode ?: ""
                                    // tabexists is true when the tab's visibleTo list is empty or
                                    // names one of the profile's groups. With a null profile, only
                                    // tabs that have no visibleTo list pass.
                                    var tabexists = isVisibleForProfile(event?.visibleTo, profile)
                                    // MEETINGS never enters `bottomFragmentArray`. HAPPENING_NOW also needs
                                    // isHappeningNowEnabled().
                                    if (tabexists && event?.eventSectionMetaName != "MEETINGS") {
                                        if (event?.eventSectionMetaName == "HAPPENING_NOW") {
                                            if (isHappeningNowEnabled() && tabexists) {
                                                bottomFragmentArray.add(newModel)
                                            }
                                        } else if (tabexists)
                                            bottomFragmentArray.add(newModel)
                                    }

                                    // This index points into `bottomFragmentArray`. The flag stays true unless
                                    // the web pass matches the same tab, and while it is true the
                                    // selection below is skipped.
                                    if (pendingTabOrignalName != null && pendingTabOrignalName == newModel.tabOrignalName) {
                                        fragmentToShowIndex = bottomFragmentArray.size - 1
                                        hasPendingTabSelection = true
                                    }
                                }

                                // The MEETINGS and AGENDA titles are stored whether or not the tab
                                // was added. The web pass stores them again later, so a web label
                                // overwrites a mobile one.
                                if (event?.eventSectionMetaName == "MEETINGS") {
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        PreferenceStore.instance?.preferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                                    }
                                    PreferenceStore.instance?.putString("MEETING_TAB_TITLE", event?.label)
                                }
                                if (event?.eventSectionMetaName == "AGENDA") {
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        PreferenceStore.instance?.preferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                                    }
                                    PreferenceStore.instance?.putString("SCHEDULE_TAB_TITLE", event?.label)
                                }


                            }
                        }

                        // Web pass. It builds filteredTabs for the list adapter and fills the
                        // people and virtual booth subsection lists. The tab selection and default
                        // tab steps at the end of this block run only when webTab is non-empty.
                        if (!stateCallResponse?.webTab.isNullOrEmpty()) {

                            for (item2 in stateCallResponse?.webTab?.indices ?: emptyList()) {

                                val event = stateCallResponse?.webTab?.get(item2)

                                val eventSectionMetaName = event?.eventSectionMetaName ?: ""
                                val featureId =
                                    (event?.eventSectionMetaId ?: event?.integratedAppId ?: "0").toInt()

                                if (tabsListModel.containsKey(eventSectionMetaName)) {
                                    val oldModel = tabsListModel.getValue(eventSectionMetaName)
                                    val newModel = TabsModel(oldModel.tabName, oldModel.tabFragment)
                                    newModel.tabId = featureId
                                    newModel.tabOrignalName = eventSectionMetaName
                                    if (event?.label.isNullOrEmpty() != true)
                                        newModel.tabName = event?.label ?: ""
                                    if (event?.svgIcon.isNullOrEmpty() != true)
                                        newModel.iconSvg = event?.svgIcon ?: ""
                                    newModel.embedCode = event?.embedCode ?: ""
                                    var tabexists = isVisibleForProfile(event?.visibleTo, profile)
                                    // MEETINGS is treated as hidden here, and every add below
                                    // needs tabexists. A MEETINGS web tab therefore never reaches
                                    // filteredTabs.
                                    if (tabexists && event?.eventSectionMetaName == "MEETINGS") {
                                        tabexists = false
                                    }



                                    // This local Boolean shadows the eventType field. IS_HYBRID
                                    // and IS_ON_SITE are only written when some web tab matches
                                    // tabsListModel.
                                    val eventType = stateCallResponse?.eventType == "HYBRID"
                                    val isUserOnsite = hasOnSiteMemberGroup(stateCallResponse?.memberGroup)

                                    PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_HYBRID", eventType)
                                    PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_ON_SITE", isUserOnsite)

                                    run addTab@{
                                        // Only tabs meant for the web list pass this check:
                                        // isMobileview must be "0" and isVisible must be "1", and
                                        // a missing value counts as "0". Example: isMobileview "1"
                                        // returns at once, so a tab meant for the bottom bar is
                                        // not listed here.
                                        if ((event?.isMobileview ?: "0").toInt() == 0 && (event?.isVisible
                                                ?: "0").toInt() == 1
                                        ) {
                                            // The add below still needs tabexists. So among the
                                            // tabs that enter this gate, only a profile-visible
                                            // tab whose final label is "Scan Leads" can be kept,
                                            // and only for a HYBRID event with a profile whose
                                            // exhibitorId is present and non-zero.
                                            if (!tabexists ||
                                                newModel.tabName == "Scan Leads") {
                                                // Such tabs are only kept for exhibitors of hybrid events
                                                if (!eventType) return@addTab
                                                if (profile?.exhibitorId == null) return@addTab // Not exhibitor
                                                if (profile?.exhibitorId == 0) return@addTab // Not exhibitor
                                            }
                                        } else {
                                            return@addTab
                                        }

                                        // HAPPENING_NOW also needs an active HAPPENING_NOW
                                        // feature. A matching pending name marks the new tab
                                        // selected, points fragmentToShowIndex into filteredTabs
                                        // and clears hasPendingTabSelection, so a web match wins
                                        // over a mobile one.
                                        if (event?.eventSectionMetaName == "HAPPENING_NOW") {
                                            if (isHappeningNowEnabled() && tabexists) {
                                                filteredTabs.add(newModel)
                                                if (pendingTabOrignalName != null && pendingTabOrignalName == newModel.tabOrignalName) {
                                                    filteredTabs.get(filteredTabs.size - 1).isSelected =
                                                        true
                                                    fragmentToShowIndex = filteredTabs.size - 1
                                                    hasPendingTabSelection = false
                                                }
                                            }
                                        } else {

                                            if (tabexists) {
                                                filteredTabs.add(newModel)

                                                if (pendingTabOrignalName != null && pendingTabOrignalName == newModel.tabOrignalName) {
                                                    filteredTabs.get(filteredTabs.size - 1).isSelected =
                                                        true
                                                    fragmentToShowIndex = filteredTabs.size - 1
                                                    hasPendingTabSelection = false
                                                }
                                            }
                                        }
                                    }

                                }

                                // Only subsections visible to the profile are collected. If none
                                // are visible, the section is removed from tabsListModel, so this
                                // method skips the name until tabsListModel holds it again.
                                if (event != null && event.eventSectionMetaName == "VIRTUAL_BOOTH") {
                                    if (!event.eventSubsections.isNullOrEmpty()) {
                                        var arrAllTabHidden: Boolean = true

                                        event.eventSubsections?.forEach { item ->
                                            val ifvisible =
                                                isVisibleForProfile(item.visibleTo, profile)
                                            println("VB -> addtab $ifvisible")
                                            println("VB -> addtab $ifvisible")
                                            if (ifvisible) {
                                                // virtualBoothEventSubsection and
                                                // virtualBoothTabNames grow together, so index i in
                                                // one list belongs to index i in the other. A null
                                                // label is stored as "".
                                                virtualBoothEventSubsection?.add(item)
                                                virtualBoothTabNames.add(
                                                    item.label ?: ""
                                                )
                                                arrAllTabHidden = false
                                            }
                                        }
                                        println("VB -> arrAllTabHidden $arrAllTabHidden")
                                        println("VB -> virtualBoothEventSubsection ${virtualBoothEventSubsection?.size}")
                                        if (arrAllTabHidden) {
                                            if (tabsListModel.containsKey(eventSectionMetaName)) {
                                                val model =
                                                    tabsListModel.get(eventSectionMetaName)
                                                tabsListModel.remove(eventSectionMetaName)
                                                model?.let { filteredTabs.remove(it) }
                                            }
                                        } else {
                                            // At least one subsection is visible, so
                                            // BOOTHS_TAB_VISIBILITY for this event becomes true.
                                            updateTabVisibility(
                                                event.eventSectionMetaName.toString(),
                                                true
                                            )

                                        }
                                    }

                                }

                                // Each subsection's visibility is passed to updateTabVisibility.
                                // That method stores flags only for ATTENDEES and SPEAKERS, so
                                // other subsection names are added to the lists but leave no flag.
                                if (event != null && event.eventSectionMetaName == "PEOPLE") {
                                    if (!event.eventSubsections.isNullOrEmpty()) {
                                        // isShowPeople stays true only when no subsection is
                                        // visible. In that case PEOPLE is removed from
                                        // tabsListModel, and later replies in this activity cannot
                                        // rebuild a PEOPLE tab.
                                        var isShowPeople = true

                                        event.eventSubsections?.forEach { item ->
                                            val ifvisible =
                                                isVisibleForProfile(item.visibleTo, profile)
                                            if (ifvisible) {
                                                // The three people lists are appended together, so
                                                // the same index gives one subsection's meta name,
                                                // label and sort order. toString turns a null value
                                                // into the text "null".
                                                peopleSectionNames.add(
                                                    item.eventSubectionMetaName.toString()
                                                )

                                                peopleSectionLabels.add(
                                                    item.label.toString()
                                                )

                                                peopleSortOrders.add(
                                                    item.defaultSortOrder.toString()
                                                )
                                                isShowPeople = false
                                            }

                                            updateTabVisibility(
                                                item.eventSubectionMetaName.toString(),
                                                ifvisible
                                            )

                                        }

                                        if (isShowPeople) {

                                            if (tabsListModel.containsKey(eventSectionMetaName)) {
                                                val model =
                                                    tabsListModel.get(eventSectionMetaName)
                                                tabsListModel.remove(eventSectionMetaName)
                                                model?.let { filteredTabs.remove(it) }
                                            }
                                        }
                                    }

                                }

                                if (event?.eventSectionMetaName == "MEETINGS") {
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        PreferenceStore.instance?.preferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                                    }
                                    PreferenceStore.instance?.putString("MEETING_TAB_TITLE", event?.label)
                                }
                                if (event?.eventSectionMetaName == "AGENDA") {
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        PreferenceStore.instance?.preferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                                    }
                                    PreferenceStore.instance?.putString("SCHEDULE_TAB_TITLE", event?.label)
                                }

                            }
                            binding.rvTabs.itemAnimator?.let {
                                if (it is SimpleItemAnimator) it.supportsChangeAnimations =
                                    false // update without animation
                            }

                            binding.rvTabs.itemAnimator?.changeDuration =
                                0L // no change animation
                            // The adapter is replaced only when at least one web tab exists.
                            // TabSelectionListener is given this activity to report taps back to
                            // it.
                            if (filteredTabs.isNotEmpty()) {
                                tabAdapter = TabsAdapter(filteredTabs, this, TabSelectionListener(this))
                                binding.rvTabs.adapter = tabAdapter
                            }

                            // Runs only when a pending name exists and the mobile pass did not
                            // keep the selection for the bottom bar. The tab at
                            // fragmentToShowIndex is used only if its name still matches, which
                            // guards against an index left over from the mobile pass.
                            if (pendingTabOrignalName != null && !hasPendingTabSelection) {
                                // A name that no tab carries opens the first tab, as getDefaultTabHomePage does without a name.
                                (filteredTabs.getOrNull(fragmentToShowIndex)?.takeIf { it.tabOrignalName == pendingTabOrignalName }
                                    ?: filteredTabs.firstOrNull()?.also { it.isSelected = true })?.let { selectTab(it) }
                            }

                            // Opens the first web tab only when there is no pending name and no
                            // tab in the rebuilt list is marked selected.
                            getDefaultTabHomePage()

                        }

                        if (stateCallResponse?.eventSettings != null) {

                            applyEventSettings(stateCallResponse?.eventSettings)
                        }

                        if (stateCallResponse?.eventData != null) {
                            // The event pager is also refilled by the eventList observer set up in
                            // onCreate, so it shows whichever of the two results arrives last.
                            setupEventPager(stateCallResponse?.eventData)
                        }

                        // Only a pull-to-refresh replays previewData as a tab name. An empty value
                        // is ignored by handleDeepLink.
                        if (isFromPullToRefresh) {
                            val deepLinkExtra =
                                (stateCallResponse?.previewData ?: "")
                            handleDeepLink(deepLinkExtra, this@MainActivity)
                        }

                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            PreferenceStore.instance?.preferences = getSharedPreferences(
                                "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                        }
                        val onboardingStarted =
                            PreferenceStore.instance?.getBoolean("IS_ONBOARD_STARTED", false) ?: false
                        // The bottom bar is built once per activity. The flag is reset in onCreate
                        // and set here only when mobile tabs exist and the navigation response has
                        // already arrived. Otherwise the flag stays false and the next state reply
                        // tries again.
                        if (!isNavigationApiCalled) {
                            if (!(stateCallResponse?.mobileTab.isNullOrEmpty()) && navigateCallResponse != null) {
                                isNavigationApiCalled = true
                                updateBottomTabs()
                                setBottomBarVisibility(true)
                            }
                        }
                        // While IS_ONBOARD_STARTED is true, the language and timezone prompt is
                        // put off. onActivityResult runs it once onboarding returns RESULT_OK.
                        if (!onboardingStarted) {
                            checkLanguageAndTimezone()
                        }
                    }

                }
            }

            else -> {
                // Any error shows its message, or the generic string, in a 3000 ms snackbar on the
                // window's decor view. The lists stay empty from the clearing at the top.
                AppUtils.showSnackbar(this@MainActivity, response.error?.message ?: this@MainActivity.getString(com.torritra.smartpack.R.string.SOMETHING_WENT_WRONG),(this@MainActivity.window.decorView as ViewGroup),3000)
            }
        }

    }

    /**
     * Starts two calls on the IO scheduler and delivers their results on the main thread: one for
     * live status and one for navigation. Each chain maps the reply, turns an error into a value
     * with onErrorReturn, and emits a Loading state first, so its consumer sees Loading and then a
     * result or an error state. The disposables go into each view model's composite disposable.
     * Each call also adds new LiveData observers owned by this activity.
     */
    fun refreshNavigation(isState: Boolean) {
        val navigationCallRequest = NavigateCallRequest().apply { source = "COMMUNITY" }
        val navigationCallModel = Request(Payload(navigationCallRequest))

        val livedataRequest =
            Request(Payload(LiveStatusCallRequest().apply { source = "COMMUNITY" }))

        // Live status: map the result, turn errors into a result and start with a loading state
        val liveStatusViewModel = this.liveStatusViewModel
        AppUtils.isUserLoggedIn(this)
        val liveStatusRepository = liveStatusViewModel.liveStatusRepository
        val liveStatusObservable =
            liveStatusRepository.apiService.getLiveStatus(livedataRequest).toObservable()
        val liveStatusCall = liveStatusObservable.map(LiveStatusMapper)
            .onErrorReturn(LiveStatusErrorMapper).startWith(LiveStatusRepository.State.Loading)
        val ioScheduler = Schedulers.io()
        liveStatusViewModel.compositeDisposable.add(
            liveStatusCall.subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveStatusConsumer(liveStatusViewModel))
        )
        // The lounge counts as live only when dashboard.loungeLive equals 1. A missing value
        // counts as not live.
        liveStatusViewModel.liveStatusResult.observe(this) {
            updateLoungeLive(it.success?.data?.dashboard?.loungeLive == 1)
        }

        liveStatusViewModel.error.observe(this) {
        }

        // Navigation: guest navigation when logged out, otherwise the full navigation call
        val navigationCallViewModel = this.navigationCallViewModel
        val isLoggedIn = AppUtils.isUserLoggedIn(this)
        val navigationCallRepository = navigationCallViewModel.navigationCallRepository
        // Logged-out users get the guest navigation endpoint. Logged-in users first call
        // resetGuestNavigation on the API service and then send the authenticated navigation
        // request.
        val navigationCall = if (!isLoggedIn) {
            val guestNavigation =
                navigationCallRepository.apiService.getGuestNavigation().toObservable()
            guestNavigation.map(GuestNavigationMapper)
                .onErrorReturn(GuestNavigationErrorMapper).startWith(NavigationCallRepository.NavigationCallState.Loading)
        } else {
            navigationCallRepository.apiService.resetGuestNavigation()
            val navigation =
                navigationCallRepository.apiService.getNavigation(navigationCallModel).toObservable()
            navigation.map(NavigationMapper)
                .onErrorReturn(NavigationErrorMapper).startWith(NavigationCallRepository.NavigationCallState.Loading)
        }
        navigationCallViewModel.compositeDisposable.add(
            navigationCall.subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NavigationConsumer(navigationCallViewModel))
        )
        navigationCallViewModel.navigateResult.observe(this, NavigateCallObserver(this, isState, 1))
        // Stores the navigation payload for checkLanguageAndTimezone, showWelcomeVideo and the
        // bottom bar gate in onStateCallResult, then re-evaluates the agenda and meetings entry.
        navigationCallViewModel.navigateResult.observe(this) {
            navigateCallResponse = it.success?.data

            updateAgendaMeetingsVisibility()
        }
        navigationCallViewModel.throwable.observe(this) {
        }
    }

    /**
     * The default tag is the fragment's class name, so each fragment class has one tag, and
     * openFragment finds an earlier copy by it. A null fragment uses the tag of a plain Fragment.
     * Example: agendaFragment is tagged with the full AgendaFragment class name.
     */
    private fun showFragment(f: Fragment?, tag: String = (f ?: Fragment()).javaClass.name) {
        openFragment(f, tag)
    }

    /**
     * Looks for LOUNGE in the bottom bar first and only then in the web list. A bottom tab is
     * shown or hidden by its index through setTabVisibility. A list tab gets isLive set and a
     * single-item refresh. LOUNGE_IS_LIVE is stored in both cases so refreshLiveStatus can replay
     * it. When neither list holds LOUNGE, nothing is stored.
     */
    fun updateLoungeLive(isLive: Boolean) {
        val data = bottomFragmentArray.indexOfFirst { it.tabOrignalName.trim() == "LOUNGE" }
        val visData = filteredTabs.indexOfFirst { it.tabOrignalName.trim() == "LOUNGE" }
        if (data != -1) {
            setTabVisibility(data, isLive)
            // The store is created on first use. Its preferences file is named from the app name
            // and the event id, for example "TORRITRA_APP_<app name>_<event id>", so LOUNGE_IS_LIVE
            // is kept per event. Mode 0 is private mode.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            PreferenceStore.instance?.putBoolean("LOUNGE_IS_LIVE", isLive)
        } else {
            if (visData != -1) {
                filteredTabs[visData].isLive = isLive
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                PreferenceStore.instance?.putBoolean("LOUNGE_IS_LIVE", isLive)
                tabAdapter?.notifyItemChanged(visData)
            }
        }
    }

    fun hideLoader() = hideLoading()

    fun onSessionsLoaded() = hideLoader()

    /**
     * Builds the COMMUNITY state request for AppConfig.eventId. A language code that is not a
     * number falls back to 34. Like refreshNavigation, every call adds new observers to
     * stateCallResponse.
     */
    fun fetchStateCall(showLoader: Boolean) {
        val request = StateCallRequest().apply {
            source = "COMMUNITY"
            event_id = AppConfig.eventId
            app_version = "1.0.0"
            device_type = "ANDROID"
            language = AppConfig.getLanguageCode().toIntOrNull() ?: 34
        }
        val requestPayload = Payload(request)
        val payload = Request(requestPayload).apply { this.payload = requestPayload }
        stateCallViewModel.fetchStateCalls(showLoader, AppConfig.eventId, payload)
        stateCallViewModel.stateCallResponse.observe(this, NavigateCallObserver(this, false, 0))
        // The navigate result and the live status can come before the state call has built the
        // tabs; both are applied again once it has.
        stateCallViewModel.stateCallResponse.observe(this) {
            updateAgendaMeetingsVisibility()
            liveStatusViewModel.liveStatusResult.value?.let { live -> updateLoungeLive(live.success?.data?.dashboard?.loungeLive == 1) }
        }
        stateCallViewModel.error.observe(this) {
        }
    }

    /**
     * Adapter over filteredTabs. It is replaced in onStateCallResult when web tabs exist and stays
     * null until then, so callers reach it with ?.
     */
    var tabAdapter: TabsAdapter? = null

    /**
     * Web tabs in server order, shown in rvTabs. Items carry the isSelected and isLive flags that
     * the adapter draws.
     */
    val filteredTabs = ArrayList<TabsModel>()

    /**
     * Filled by showWelcomeVideo from the first welcome video item: savedTabState holds its link,
     * savedTabName its type, and pendingTabIndex its isShowAfterLogin value.
     */
    var savedTabState: String? = null

    var isLoungeVisible: Boolean = false

    var pendingTabIndex = 0

    var savedTabName: String? = null

    /** This entitySource contains source page where data was received.*/
    var entitySource: String = ""

    /** Shows the agenda/meetings entry when exactly one matching web tab is visible to the profile. */
    fun updateAgendaMeetingsVisibility() {
        // With no state reply yet, the layout keeps its current visibility. singleOrNull treats
        // two AGENDA or two MEETINGS web tabs the same as none.
        if (stateCallResponse != null) {
            val agendaTab = stateCallResponse?.webTab
                ?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
            val isAgendaVisible =
                if (agendaTab != null) isVisibleForProfile(agendaTab.visibleTo, profile) else false
            val meetingsTab = stateCallResponse?.webTab
                ?.singleOrNull { it?.eventSectionMetaName == "MEETINGS" }
            val isMeetingsVisible =
                if (meetingsTab != null) isVisibleForProfile(meetingsTab.visibleTo, profile) else false
            if (!isAgendaVisible && !isMeetingsVisible) {
                binding.layoutAgendaMeetings.visibility = View.GONE
            } else {
                binding.layoutAgendaMeetings.visibility = View.VISIBLE
            }
        }
    }

    /** Shows the current pages again, e.g. after a filter changed. */
    fun refreshTabs() {
        binding.vp.adapter?.notifyDataSetChanged()
    }

    /**
     * Hides the sheet first so that the new fragment is not covered. Unlike selectTab(model), it
     * leaves the header icon and the tab colours untouched.
     */
    fun selectTab(fragment: Fragment?) {
        hideBottomSheet()
        showFragment(fragment)
    }

    /**
     * Updates the header icon, tinted white. A bitmap icon wins over an SVG, and an empty SVG
     * leaves the previous image. It then opens the content for tabOrignalName. SCAN_LEADS starts
     * an activity, "Embed Your App" goes through openTab, and an unknown name opens nothing but
     * still resets the tab colours.
     */
    fun selectTab(model: TabsModel) {
        val tab = model
        binding.vp.adapter?.notifyDataSetChanged()
        hideBottomSheet()
        if (tab.icon != null) {
            Glide.with(this)
                .load(tab.icon)
                .into(binding.lTabs.ivIcon)
        } else if (tab.iconSvg.length > 0) {
            Glide.with(this)
                .load(loadSvgDrawable(tab.iconSvg))
                .into(binding.lTabs.ivIcon)
        }
        binding.lTabs.ivIcon
            .setColorFilter(ContextCompat.getColor(this, R.color.white))
        when (tab.tabOrignalName) {
            "LOUNGE" ->
                showFragment(loungeFragment)

            "PEOPLE" ->
                showFragment(peopleFragment)

            "RECEPTION" ->
                showFragment(receptionFragment)

            "Embed Your App" ->
                openTab(tab)

            "MEETINGS" ->
                showFragment(meetingsFragment)

            "ROOMS" ->
                showFragment(roomsFragment)

            "LEADERBOARD" -> showFragment(leaderboardFragment)

            "VIRTUAL_BOOTH"
            -> {
                showFragment(virtualBoothFragment)
            }

            "HAPPENING_NOW" ->
                showFragment(happeningNowFragment)

            "SCAN_LEADS" ->
                this.startActivity(Intent(this, ScanLeadActivity::class.java))

            "EVENT_FEED" ->
                showFragment(eventFeedFragment)

            "AGENDA" ->
                showFragment(agendaFragment)

            "ENGAGE" ->
                showFragment(engageFragment)
        }
        applyTabColors()
    }

    /**
     * An entity payload in the launching intent replaces the fragment's arguments with a new
     * bundle. entitySource is added only when the fragment already has arguments. The fragment is
     * found by tag: popBackStackImmediate with flag 0 pops every entry above the named one and
     * keeps that entry, and an attached fragment that has the tag is left as it is. Only a
     * fragment that is not found is added. The current fragment is hidden rather than removed, so
     * hidden fragments keep their views and state.
     */
    fun openFragment(fragment: Fragment?, tag: String?) {
        if (intent.hasExtra("TAG_ENTITY_RESPONSE_DATA")) {
            val bundle = Bundle()
            bundle.putParcelable(
                "TAG_ENTITY_RESPONSE_DATA",
                intent.getParcelableExtra("TAG_ENTITY_RESPONSE_DATA")
            )
            fragment?.arguments = bundle
        }
        if (entitySource.isNotEmpty() && fragment != null) {
            val bundle = fragment.arguments
            bundle?.putString("TAG_ENTITY_SOURCE", entitySource)
        }

        val title = tag ?: ""
        val foregroundContainer = R.id.layout_inflate
        val fm = supportFragmentManager
        // Reuse the fragment if it is already on the back stack or attached
        val isFragmentExist = fm.popBackStackImmediate(title, 0) || fm.findFragmentByTag(title) != null
        if (!isFragmentExist) {
            val ft = fm.beginTransaction()
            fm.findFragmentById(foregroundContainer)?.let { ft.hide(it) }
            ft.add(foregroundContainer, fragment ?: Fragment(), title)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The back stack entry is named after the tag, so a later popBackStackImmediate with
            // that tag can return to it.
            ft.addToBackStack(title)
            ft.commit()

            // The payload is removed only after a new fragment has been added, so it reaches one
            // fragment and later reads of the intent no longer see it.
            if (intent.hasExtra("TAG_ENTITY_RESPONSE_DATA"))
                intent.removeExtra("TAG_ENTITY_RESPONSE_DATA")
        }
    }

    /**
     * Bottom tabs win. A bottom match records fragmentToShowIndex, hasPendingTab and
     * pendingTabOrignalName, and lets updateBottomTabs open and highlight it. A web match is
     * opened, and then each adapter item is marked selected exactly when its tabId equals the
     * match's; this marking is skipped while no adapter exists. A name found in neither list shows
     * a not-accessible dialog for AGENDA, ROOMS and LOUNGE and does nothing for any other name.
     */
    fun selectTabByName(tabName: String, bundle: Bundle?) {
        val findInAllTabs = bottomFragmentArray.find { it.tabOrignalName == tabName }
        if (findInAllTabs == null) {
            val findInFilteredTabs = filteredTabs.find { it.tabOrignalName == tabName }
            findInFilteredTabs?.tabFragment?.arguments = bundle
            findInFilteredTabs?.tabFragment?.arguments = bundle
            if (findInFilteredTabs != null) {
                selectTab(findInFilteredTabs)
                val adapter = tabAdapter ?: return
                val tabId = findInFilteredTabs.tabId
                val size = adapter.tabList.size
                for (i in 0 until size) {
                    adapter.tabList[i].isSelected = adapter.tabList[i].tabId == tabId
                }
                adapter.notifyDataSetChanged()
            } else {
                when (tabName) {
                    "AGENDA" -> {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            this,
                            "AGENDA",
                            getString(R.string.SESSION_NOT_ACCESSIBLE)
                        )
                    }

                    "ROOMS" -> {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            this,
                            "ROOM",
                            getString(R.string.ROOM_NOT_ACCESSIBLE)
                        )
                    }

                    "LOUNGE" -> {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            this,
                            "LOUNGE",
                            getString(
                                R.string.LOUNGE_NOT_ACCESSIBLE
                            )
                        )
                    }
                }
            }
        } else {
            val index = bottomFragmentArray.indexOf(findInAllTabs)
            val fragment = bottomFragmentArray[index].tabFragment
            fragment?.arguments = bundle
            fragmentToShowIndex = index
            hasPendingTab = true
            pendingTabOrignalName = tabName
            updateBottomTabs()
        }
    }

    /**
     * Resets all four header tab icons and labels to PRIMARY_FONT_COLOR, so any highlight applied
     * before this call is lost.
     */
    fun applyTabColors() {
        binding.lTabs.home.setColorFilter(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        binding.lTabs.textHome.setTextColor(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )

        binding.lTabs.explore.setColorFilter(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        binding.lTabs.textExplore.setTextColor(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )

        binding.lTabs.network.setColorFilter(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        binding.lTabs.textNetwork.setTextColor(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )

        binding.lTabs.engage.setColorFilter(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        binding.lTabs.textEngage.setTextColor(
            ThemeColors.getColor(
                this,
                resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
    }
    /**
     * Set only by selectTabByName, and nothing in this class sets it back to false. While it is
     * true, updateBottomTabs opens bottomFragmentArray[fragmentToShowIndex] and highlights its
     * slot.
     */
    var hasPendingTab: Boolean = false

    /**
     * These four are set in onCreate. toggleBottomSheet and onBackPressed read them, so neither
     * may run before onCreate.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var handlerToShowBottomBar: Handler
    lateinit var runnableToShowBottomBar: Runnable
    /**
     * Delay in milliseconds before runnableToShowBottomBar runs after the sheet goes from
     * collapsed to hidden.
     */
    var bottomBarDelayMillis: Long = 10L

    /**
     * Mobile tabs in server order. Only the first four get slots, in updateBottomTabs and in
     * onClick, which maps them to the first, second, fourth and fifth items.
     */
    val bottomFragmentArray = ArrayList<TabsModel>()

    /**
     * Social link targets filled by applyEventSettings and opened by onClick. cachedEventId holds
     * the Facebook URL, brandingText the website, sessionKey the Twitter URL, cachedEventType the
     * LinkedIn URL, eventTitle the Instagram URL, and youtubeLink the YouTube URL.
     */
    var youtubeLink: String = ""
    var cachedEventId: String = ""
    var cachedEventType: String = ""
    var sessionKey: String = ""
    var eventTitle: String = ""
    var brandingText: String = ""

    // Updates the live state of the ROOMS tab in the bottom bar or in the reception list
    fun setRoomsLive(status: Boolean) {
        var bottomSessionPosition = -1
        var receptionSessionPosition = -1

        bottomFragmentArray.let {
            bottomSessionPosition = it.indexOfFirst { it.tabOrignalName.trim() == "ROOMS" }
        }

        filteredTabs.let {
            receptionSessionPosition = it.indexOfFirst { it.tabOrignalName.trim() == "ROOMS" }
        }
        println("Socket Bottom session position -> $bottomSessionPosition")
        println("Socket Reception session position -> $receptionSessionPosition")

        // An index of -1 from indexOfFirst means the list does not hold ROOMS. ROOM_IS_LIVE is
        // stored only when one of the two lists does.
        if (bottomSessionPosition != -1) {
            setTabVisibility(bottomSessionPosition, status)
            // Lazily create the shared preferences store
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            PreferenceStore.instance?.putBoolean("ROOM_IS_LIVE", status)
        } else if (receptionSessionPosition != -1) {
            filteredTabs[receptionSessionPosition].isLive = status
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            PreferenceStore.instance?.putBoolean("ROOM_IS_LIVE", status)
            tabAdapter?.notifyItemChanged(receptionSessionPosition)
        }
    }

    /**
     * Only ATTENDEES, SPEAKERS and VIRTUAL_BOOTH map to flags, each keyed with the current event
     * id. Example: event 42 gives SPEAKERS_TAB_VISIBILITY42. Any other name is ignored.
     */
    fun updateTabVisibility(tabOrignalName: String, isVisible: Boolean) {
        when (tabOrignalName) {
            "ATTENDEES" -> {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                PreferenceStore.instance?.putBoolean(
                    "ATTENDEES_TAB_VISIBILITY${AppConfig.eventId}",
                    isVisible
                )
            }

            "SPEAKERS" -> {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                PreferenceStore.instance?.putBoolean(
                    "SPEAKERS_TAB_VISIBILITY${AppConfig.eventId}",
                    isVisible
                )
            }

            "VIRTUAL_BOOTH" -> {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                PreferenceStore.instance?.putBoolean(
                    "BOOTHS_TAB_VISIBILITY${AppConfig.eventId}",
                    isVisible
                )
            }
        }
    }

    /**
     * Moves the sheet down one level. Expanded becomes collapsed: the bottom bar slides back to
     * translationY 0 over 700 ms at full alpha, and the content scrolls to the top after layout.
     * Collapsed becomes hidden, and the bottom bar runnable is posted after bottomBarDelayMillis.
     * Any other state is left unchanged.
     */
    fun toggleBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bottomBar.bottomBarLayout.clearAnimation()
            binding.bottomBar.bottomBarLayout.animate().translationY(0f).duration = 700
            binding.bottomBar.bottomBarLayout.alpha = 1f
            binding.bottomSheetContent.post { binding.bottomSheetContent.scrollTo(0, 0) }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            handlerToShowBottomBar.postDelayed(runnableToShowBottomBar, bottomBarDelayMillis)
        }
    }

    /**
     * Fills up to four bottom slots from bottomFragmentArray with a decoded SVG icon and a label.
     * A slot gets the primary colour only when hasPendingTab is true and fragmentToShowIndex + 1
     * equals the slot number; every other slot gets the inactive colour. Example:
     * fragmentToShowIndex 2 highlights slot three. Entries past the fourth get no slot. The centre
     * tab background and the replay of stored live flags run even when the list is empty.
     */
    fun updateBottomTabs() {
        if (bottomFragmentArray.isNotEmpty()) {

            // The pending tab is opened before the slots are painted. fragmentToShowIndex must be
            // a valid bottom index at this point.
            if (hasPendingTab) {
                val mTabModel = bottomFragmentArray[fragmentToShowIndex]
                openTab(mTabModel)
            }

            if (bottomFragmentArray.size >= 1) {
                val icon = loadSvgDrawable(bottomFragmentArray[0].iconSvg)
                Glide.with(this@MainActivity).load(icon).into(binding.bottomBar.ivTabOne)
                binding.bottomBar.tvTabOne.text = bottomFragmentArray[0].tabName
                if (fragmentToShowIndex + 1 == 1 && hasPendingTab) {
                    binding.bottomBar.ivTabOne.setColorFilter(ThemeColors.getPrimaryColor(this@MainActivity))
                    binding.bottomBar.tvTabOne.setTextColor(ThemeColors.getPrimaryColor(this@MainActivity))
                } else {
                    binding.bottomBar.ivTabOne.setColorFilter(ThemeColors.getInactiveColor(this@MainActivity, 0))
                    binding.bottomBar.tvTabOne.setTextColor(ThemeColors.getInactiveColor(this@MainActivity, 0))
                }
            }

            if (bottomFragmentArray.size >= 2) {
                val icon = loadSvgDrawable(bottomFragmentArray[1].iconSvg)
                Glide.with(this@MainActivity).load(icon).into(binding.bottomBar.ivTabTwo)
                binding.bottomBar.tvTabTwo.text = bottomFragmentArray[1].tabName
                if (fragmentToShowIndex + 1 == 2 && hasPendingTab) {
                    binding.bottomBar.ivTabTwo.setColorFilter(ThemeColors.getPrimaryColor(this@MainActivity))
                    binding.bottomBar.tvTabTwo.setTextColor(ThemeColors.getPrimaryColor(this@MainActivity))
                } else {
                    binding.bottomBar.ivTabTwo.setColorFilter(ThemeColors.getInactiveColor(this@MainActivity, 0))
                    binding.bottomBar.tvTabTwo.setTextColor(ThemeColors.getInactiveColor(this@MainActivity, 0))
                }
            }

            if (bottomFragmentArray.size >= 3) {
                val icon = loadSvgDrawable(bottomFragmentArray[2].iconSvg)
                Glide.with(this@MainActivity).load(icon).into(binding.bottomBar.ivTabThree)
                binding.bottomBar.tvTabThree.text = bottomFragmentArray[2].tabName
                if (fragmentToShowIndex + 1 == 3 && hasPendingTab) {
                    binding.bottomBar.ivTabThree.setColorFilter(ThemeColors.getPrimaryColor(this@MainActivity))
                    binding.bottomBar.tvTabThree.setTextColor(ThemeColors.getPrimaryColor(this@MainActivity))
                } else {
                    binding.bottomBar.ivTabThree.setColorFilter(ThemeColors.getInactiveColor(this@MainActivity, 0))
                    binding.bottomBar.tvTabThree.setTextColor(ThemeColors.getInactiveColor(this@MainActivity, 0))
                }
            }

            if (bottomFragmentArray.size >= 4) {
                val icon = loadSvgDrawable(bottomFragmentArray[3].iconSvg)
                Glide.with(this@MainActivity).load(icon).into(binding.bottomBar.ivTabFour)
                binding.bottomBar.tvTabFour.text = bottomFragmentArray[3].tabName
                if (fragmentToShowIndex + 1 == 4 && hasPendingTab) {
                    binding.bottomBar.ivTabFour.setColorFilter(ThemeColors.getPrimaryColor(this@MainActivity))
                    binding.bottomBar.tvTabFour.setTextColor(ThemeColors.getPrimaryColor(this@MainActivity))
                } else {
                    binding.bottomBar.ivTabFour.setColorFilter(ThemeColors.getInactiveColor(this@MainActivity, 0))
                    binding.bottomBar.tvTabFour.setTextColor(ThemeColors.getInactiveColor(this@MainActivity, 0))
                }
            }
        }

        val drawableBg = ContextCompat.getDrawable(
            this@MainActivity,
            com.torritra.smartpack.R.drawable.circle_tabbar
        ) as LayerDrawable
        val gradientDrawable =
            drawableBg.findDrawableByLayerId(com.torritra.smartpack.R.id.gradient_color) as GradientDrawable
        // The centre button gradient uses the primary colour at alpha 220, 180 and 120 out of 255,
        // about 86, 71 and 47 percent opacity, over a solid primary centre layer.
        gradientDrawable.setColors(
            intArrayOf(
                ColorUtils.setAlphaComponent(ThemeColors.getPrimaryColor(this@MainActivity), 220),
                ColorUtils.setAlphaComponent(ThemeColors.getPrimaryColor(this@MainActivity), 180),
                ColorUtils.setAlphaComponent(ThemeColors.getPrimaryColor(this@MainActivity), 120)
            )
        )
        (drawableBg.findDrawableByLayerId(com.torritra.smartpack.R.id.center_color) as GradientDrawable)
            .setColor(
                ThemeColors.getPrimaryColor(this@MainActivity)
            )
        binding.bottomBar.centerTab.background = drawableBg
        // Reapplies the stored AGENDA, ROOM and LOUNGE live flags by looking each section up in
        // the tab lists again.
        refreshLiveStatus()
    }


    /**
     * Fills the header from the event settings: name, stored start time, social icons, a formatted
     * date range and the description dialog. A null settings object leaves the name unchanged,
     * hides every social icon and the description, and empties the date.
     */
    fun applyEventSettings(settings: EventSettings?) {
        val b = binding
        b.layoutEventName.setOnClickListener(common.ActionClickListener(this, b, settings))
        if (!settings?.name.isNullOrEmpty()) {
            b.tvEventName.text = settings?.name
            b.tvEventTitle.text = settings?.name
        }

        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                0
            )
        }
        val timeZonePrefs = PreferenceStore.instance
        println(
            "Time zone name1 - " + if (timeZonePrefs != null) {
                timeZonePrefs.getString("TimeZoneName_" + AppConfig.eventId, "")
            } else {
                ""
            }
        )

        // Start and end times are epoch milliseconds sent as text, and toLong needs numeric text.
        // Only the start is persisted, as EVENT_START_MILLI, with a synchronous commit made while
        // holding the store's lock.
        val startTimeMillis = if (!settings?.startTimeMilli.isNullOrEmpty()) {
            val startMillis = settings?.startTimeMilli?.toLong() ?: 0L
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            val startPrefs = PreferenceStore.instance
            if (startPrefs != null) {
                synchronized(startPrefs) {
                    val editor = startPrefs.preferences?.edit()
                    editor?.putLong("EVENT_START_MILLI", startMillis)
                    editor?.commit()
                }
            }
            startMillis
        } else {
            0L
        }
        val endTimeMillis = if (!settings?.endTimeMilli.isNullOrEmpty()) {
            settings?.endTimeMilli?.toLong() ?: 0L
        } else {
            0L
        }

        // Each non-empty link is kept in its field and its icon is shown. An empty link only hides
        // the icon.
        if (!settings?.fbUrl.isNullOrEmpty()) {
            cachedEventId = settings?.fbUrl ?: ""
            b.ivFacebook.visibility = View.VISIBLE
        } else {
            b.ivFacebook.visibility = View.GONE
        }

        if (!settings?.websiteUrl.isNullOrEmpty()) {
            brandingText = settings?.websiteUrl ?: ""
            b.ivWebsite.visibility = View.VISIBLE
        } else {
            b.ivWebsite.visibility = View.GONE
        }

        if (!settings?.twitterUrl.isNullOrEmpty()) {
            sessionKey = settings?.twitterUrl ?: ""
            b.ivTwitter.visibility = View.VISIBLE
        } else {
            b.ivTwitter.visibility = View.GONE

        }

        if (!settings?.linkedUrl.isNullOrEmpty()) {
            cachedEventType = settings?.linkedUrl ?: ""
            b.ivLinkedin.visibility = View.VISIBLE
        } else {
            b.ivLinkedin.visibility = View.GONE

        }

        if (!settings?.instagramUrl.isNullOrEmpty()) {
            eventTitle = settings?.instagramUrl ?: ""
            b.ivInstagram.visibility = View.VISIBLE
        } else {
            b.ivInstagram.visibility = View.GONE
        }

        if (!settings?.youtubeLink.isNullOrEmpty()) {
            youtubeLink = settings?.youtubeLink ?: ""
            b.ivYoutube.visibility = View.VISIBLE
        } else {
            b.ivYoutube.visibility = View.GONE
        }

        // When both times are zero or less, the date is empty. Otherwise both are formatted as
        // day-month-year and split on "-", and the shortest form is chosen. Different years show
        // both full dates. The same year gives "d1 M1 - d2 M2 Y", the same month gives "d1 - d2 M
        // Y", and the same day gives one date. The three indexes assume the formatted month
        // contains no hyphen.
        b.tvEventDate.text = when {
            (startTimeMillis <= 0 && endTimeMillis <= 0) -> {
                ""
            }
            else -> {
                val startTimeSplit = DateUtils.formatMillis(
                    startTimeMillis,
                    "dd-MMMM-yyyy",
                    applicationContext
                ).split("-")
                val endTimeSplit = DateUtils.formatMillis(
                    endTimeMillis,
                    "dd-MMMM-yyyy",
                    applicationContext
                ).split("-")
                when {
                    startTimeSplit[2] != endTimeSplit[2] ->
                        "${startTimeSplit[0] + " " + startTimeSplit[1] + " " + startTimeSplit[2]} - " +
                                "${endTimeSplit[0] + " " + endTimeSplit[1] + " " + endTimeSplit[2]}"

                    (startTimeSplit[1] != endTimeSplit[1]) ->
                        "${startTimeSplit[0] + " " + startTimeSplit[1]} - " +
                                "${endTimeSplit[0] + " " + endTimeSplit[1]} " +
                                "${startTimeSplit[2]}"

                    (startTimeSplit[0] != endTimeSplit[0]) ->
                        "${startTimeSplit[0]} - ${endTimeSplit[0]} ${startTimeSplit[1]} ${startTimeSplit[2]}"

                    else -> "${startTimeSplit[0]} ${startTimeSplit[1]} ${startTimeSplit[2]}"
                }
            }
        }

        //Social Media

        b.ivFacebook.setOnClickListener(this@MainActivity)
        b.ivWebsite.setOnClickListener(this@MainActivity)
        b.ivTwitter.setOnClickListener(this@MainActivity)
        b.ivInstagram.setOnClickListener(this@MainActivity)
        b.ivLinkedin.setOnClickListener(this@MainActivity)
        b.ivYoutube.setOnClickListener(this@MainActivity)

        //Event Description
        if (!settings?.description.isNullOrEmpty()) {
            binding.eventDescription.visibility = View.VISIBLE
            binding.eventDescription.setOnClickListener {
                AlertDialog.Builder(this@MainActivity)
                    .setTitle(b.tvEventName.text)
                    .setMessage(settings?.description)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        } else {
            binding.eventDescription.visibility = View.GONE
        }
    }

    fun setBottomBarVisibility(isVisible: Boolean) {
        if (isVisible)
            binding.bottomBar.bottomBarLayout.visibility = View.VISIBLE
        else
            binding.bottomBar.bottomBarLayout.visibility = View.GONE

    }

    private var selectedPosition: String? = null
    private var isSheetOpen: Boolean = false

    private var isLoading: Boolean = false

    /**
     * Created lazily through ViewModelProviders on first access, which happens in onCreate. Later
     * reads return the same instance.
     */
    private val navigationCallViewModel: NavigationCallViewModel by lazy {
        ViewModelProviders.of(this).get(NavigationCallViewModel::class.java)
    }


    /**
     * Maps bottom indices 0 to 3 onto the four tabs of bottomNavigation. Other indices change
     * nothing. A false flag hides the tab instead of marking it.
     */
    private fun setTabVisibility(index: Int, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE

        binding.bottomNavigation.apply {
            when (index) {
                0 -> tab1.visibility = visibility
                1 -> tab2.visibility = visibility
                2 -> tab3.visibility = visibility
                3 -> tab4.visibility = visibility
            }
        }
    }


    /**
     * Follows the same rule as updateLoungeLive, but for AGENDA. A bottom index toggles
     * visibility, a list entry gets isLive and a single-item refresh, and AGENDA_IS_LIVE is stored
     * only when one of the two lists holds AGENDA.
     */
    fun setAgendaLive(liveStatus: Boolean) {
        val index = bottomFragmentArray.indexOfFirst { it.tabOrignalName.trim() == "AGENDA" }

        val filteredIndex =
            filteredTabs.indexOfFirst { it.tabOrignalName.trim() == "AGENDA" }

        if (index != -1) {
            setTabVisibility(index, liveStatus)
            PreferenceStore.getInstance(this)?.putBoolean(
                "AGENDA_IS_LIVE",
                liveStatus
            )

        } else if (filteredIndex != -1) {

            filteredTabs[filteredIndex].isLive = liveStatus
            PreferenceStore.getInstance(this)?.putBoolean("AGENDA_IS_LIVE", liveStatus)
            tabAdapter?.notifyItemChanged(filteredIndex)
        }

    }

    /**
     * Shows the non-cancelable language and timezone dialog when the profile has no language id
     * (null or 0) or no timezone, or when SHOW_TIMEZONE_BOTTOMSHEET is set. A missing navigation
     * response also counts as unset. Both stored flags are cleared before the dialog opens. The
     * welcome video check runs 1000 ms after the dialog is dismissed, or at once when nothing
     * needs choosing. isLoading is set when the dialog opens and nothing in this class resets it,
     * so later calls in this activity do neither.
     */
    private fun checkLanguageAndTimezone() {
        Log.e("LanguageAndTimezone", "called")

        val languageId =
            navigateCallResponse?.profile?.appLanguage


        // Language or timezone still has to be chosen
        val isTimezoneSelected = (languageId == null || languageId == 0 || navigateCallResponse?.profile?.timeZone.isNullOrEmpty())
        val timeZoneBottomSheet =
            PreferenceStore.getInstance(this)?.getBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false) ?: false


        if ((isTimezoneSelected||timeZoneBottomSheet) && !isLoading) {
            isLoading = true
            val onDismissCallback: (String) -> Unit = {

                Handler(Looper.getMainLooper()).postDelayed({
                    showWelcomeVideo()
                }, 1000)
            }

            Log.e("LanguageAndTimezone", "bottomsheet opened")

            PreferenceStore.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
            PreferenceStore.getInstance(this)?.putBoolean("IS_ONBOARD_STARTED", false)

            val languageSelectionDialog = LanguageSelectionDialog()
            val bundle = Bundle()
            bundle.putString("camefrom","MainActivity")
            bundle.putString("SELECTED_LANGUAGE", getString(R.string.TIMEZONE))
            languageSelectionDialog.arguments = bundle

            languageSelectionDialog.show(
                supportFragmentManager,
                LanguageSelectionDialog.TAG
            )
            languageSelectionDialog.isCancelable = false
            languageSelectionDialog.setOnDismissListener(onDismissCallback)

        } else if (!isLoading) {
            showWelcomeVideo()
        }
    }

    private var liveStatusKey: String = ""
    private val pendingVideoTabNames = ArrayList<String>()

    private fun showWelcomeVideo() {
        if (!stateCallResponse?.eventSettings?.welcomeVideo.isNullOrEmpty()) {
            liveStatusKey =
                stateCallResponse?.eventSettings?.welcomeVideo ?: ""
        }
        // An empty setting, or the "[[]]" placeholder, means there is no welcome video.
        if (liveStatusKey.isNotEmpty() && liveStatusKey != emptyListJson) {

            // The setting is parsed as a JSON list of WelcomeItemModel, and only the first item is
            // used. A parse failure produces an empty list, and nothing is shown.
            val tabList: ArrayList<WelcomeItemModel> = if (liveStatusKey.isEmpty()) {
                ArrayList()
            } else {
                try {
                    val gson = Gson()
                    val type =
                        object : TypeToken<List<WelcomeItemModel>?>() {}.type
                    gson.fromJson(liveStatusKey, type)
                } catch (e: Exception) {
                    ArrayList()
                }
            }

            if (tabList.isNotEmpty()) {
                savedTabName = tabList[0].welcomeVideoType
                savedTabState = tabList[0].welcomeVideoLink
                pendingTabIndex = tabList[0].isShowAfterLogin
            }// store dynamic Welcome Video name/state
            val onboardingDone =
                navigateCallResponse?.profile?.onboardingDone.equals(getString(R.string.YES_CAPS), true)&&navigateCallResponse?.showOnboarding==true
            // && binds tighter than ||. So statusFlag is true when onboarding is done with
            // showOnboarding true, or when onboardingDone is present and not exactly "NO", or when
            // showOnboarding is not true. Example: onboardingDone "NO" with showOnboarding true
            // gives false, and the video waits; the same profile with showOnboarding false gives
            // true.
            val statusFlag = onboardingDone ||
                    !navigateCallResponse?.profile?.onboardingDone.equals("NO") &&
                    navigateCallResponse?.profile?.onboardingDone != null ||
                    navigateCallResponse?.showOnboarding != true



            // Shown once per user after login
            if (pendingTabIndex == 1) {
                if (
                    PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true &&
                    statusFlag
                ) {
                    // The row id is the event id and the stored user id joined by "_". A row
                    // existing for it means the video was already shown for this event and user.
                    val eventId = stateCallResponse?.eventId
                    val welcome_video_id = "${eventId}_" +
                            PreferenceStore.getInstance(this)
                                ?.getString("LoggedInUSerMongoId", "")


                    val exists = welcomeViewModel.welcomeVideoRepository.welcomeVideoDao
                        .getWelcomeVideos(welcome_video_id)
                    if (exists.isEmpty()) {
                        val welcomeModel = WelcomeModel()
                        welcomeModel.welcomeVideoId = welcome_video_id
                        // The insert is subscribed without waiting for it to finish, and the video
                        // activity starts right away with the type and link of the first item.
                        welcomeViewModel.welcomeVideoRepository.welcomeVideoDao
                            .insertWelcomeVideo(welcomeModel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                        // Launch immediately

                        val intent =
                            Intent(this@MainActivity, WelcomeVideoActivity::class.java)
                        intent.putExtra("SESSION_VIDEO_TYPE", savedTabName)
                        intent.putExtra("SESSION_VIDEO_ID", savedTabState)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Embed tabs get a new EmbedCodeFragment with the tab's embed code, tagged by tabId, so embed
     * tabs with different ids keep separate back stack entries. Every other tab shows its shared
     * fragment under its class-name tag.
     */
    private fun openTab(selectedTab: TabsModel) {
        if (selectedTab.tabOrignalName == "Embed Your App") {
            openFragment(
                EmbedCodeFragment.newInstance(
                    selectedTab.embedCode,
                    true
                ),
                selectedTab.tabId.toString()
            )
            return
        }
        showFragment(selectedTab.tabFragment)

    }


    /**
     * Returns false when the profile, its groups or the event groups are missing or empty.
     * Otherwise it returns true as soon as one profile group id has exactly one event group with
     * that id whose attendanceType equals on_site, ignoring case. An id listed twice as on_site
     * does not count.
     */
    private fun hasOnSiteMemberGroup(eventGroups: List<MemberGroupItem?>?): Boolean {
        if (profile == null) {
            return false
        }
        if (profile?.groups.isNullOrEmpty()) {
            return false
        }
        if (eventGroups.isNullOrEmpty()) {
            return false
        }
        val userGroups = profile?.groups ?: emptyList()
        for (index in 0 until userGroups.size) {
            // Exactly one on-site event group must carry this group id
            val onSiteGroup = eventGroups.singleOrNull { memberGroup ->
                (memberGroup?.id ?: "") == userGroups[index] &&
                        (memberGroup?.attendanceType ?: "").equals("on_site", true)
            }
            if (onSiteGroup != null) {
                return true
            }
        }

        return false
    }

    fun handleExpandedBottomSheet() = toggleBottomSheet()

    private fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    /**
     * Kept so that setupEventPager can remove the previous listener. Without this, every call
     * would add one more listener.
     */
    private var eventPageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Replaces the pager adapter with one for the given events. An empty list hides the container.
     * One event hides both arrows. More events show only the next arrow, since the pager starts on
     * page 0. The page listener then shows next on the first page, previous on the last page, and
     * both in between; with three events, page 1 shows both and page 2 shows only previous.
     */
    private fun setupEventPager(fetchedEventsList: List<EventDataItem?>?) {
        val adapter = EventPagerAdapter(this, fetchedEventsList)
        binding.eventPager.adapter = adapter
        if (fetchedEventsList?.isEmpty() == true) {
            binding.eventPagerContainer.visibility = View.GONE

        } else {
            binding.eventPagerContainer.visibility = View.VISIBLE
            if (fetchedEventsList!!.size == 1) {
                binding.previousEvent.visibility = View.GONE
                binding.nextEvent.visibility = View.GONE
            } else {
                binding.previousEvent.visibility = View.GONE
                binding.nextEvent.visibility = View.VISIBLE
            }
        }

        binding.previousEvent.setOnClickListener(this@MainActivity)
        binding.nextEvent.setOnClickListener(this@MainActivity)

        eventPageChangeListener?.let { binding.eventPager.removeOnPageChangeListener(it) }
        binding.eventPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.nextEvent.visibility = View.VISIBLE
                    binding.previousEvent.visibility = View.GONE
                } else if (position == fetchedEventsList!!.size - 1) {
                    binding.nextEvent.visibility = View.GONE
                    binding.previousEvent.visibility = View.VISIBLE
                } else {
                    binding.nextEvent.visibility = View.VISIBLE
                    binding.previousEvent.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        }.also { eventPageChangeListener = it })
    }

    /**
     * Icons arrive URL-encoded, and URLDecoder also turns "+" into a space. Any decode or parse
     * failure returns null instead of throwing.
     */
    private fun loadSvgDrawable(svgEncoded: String): Drawable? {
        return try {
            // Decode URL-encoded characters
            val svgString = URLDecoder.decode(svgEncoded, "UTF-8")

            // Parse with Sharp
            val sharp = Sharp.loadString(svgString)
            sharp.getDrawable()
        } catch (e: Exception) {
            null
        }
    }

    private val welcomeViewModel by lazy {
        ViewModelProviders.of(this).get(WelcomeVideoViewModel::class.java)
    }

    /**
     * Only a successful onboarding result refreshes navigation, with isState true. The prompt is
     * rechecked only while IS_ONBOARD_STARTED is still set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == onboardingRequestCode && resultCode == RESULT_OK) {
            refreshNavigation(true)
            if(PreferenceStore.getInstance(this)?.getBoolean("IS_ONBOARD_STARTED",false)==true)
            checkLanguageAndTimezone()
        }
    }

    /**
     * With the sheet hidden and more than one entry, back returns to the oldest back stack entry
     * rather than the previous one: topFragment gives the fragment of entry 0, and showFragment
     * pops every entry above it. With exactly one entry, back asks before exiting, and
     * finishAffinity closes this activity and those below it with the same affinity. Expanded or
     * any other sheet state moves the sheet down through toggleBottomSheet instead.
     */
    override fun onBackPressed() {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // If bottom sheet is open, close it
                toggleBottomSheet()
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                // If bottom sheet is hidden, proceed with normal back press
                if (supportFragmentManager.backStackEntryCount > 1 && topFragment != null) {
                    showFragment(topFragment)
                    applyTabColors()
                    binding.bottomNavigation.tabIcon.setColorFilter(ThemeColors.getTabsColor(this))
                    binding.bottomNavigation.tabLabel.setTextColor(ThemeColors.getTabsColor(this))
                } else if (supportFragmentManager.backStackEntryCount == 1) {
                    AppUtils.showConfirmDialog(this, this,
                        resources.getString(R.string.EXIT_APP_TITLE),
                        resources.getString(R.string.EXIT_APP_MESSAGE),
                        resources.getString(R.string.YES),
                        resources.getString(R.string.CANCEL), object : ConfirmCallback {
                            override fun onConfirm() {
                                finishAffinity()
                            }

                            override fun onCancel() {
                            }
                        })
                } else
                    super.onBackPressed()
            }

            else -> {
                // Other states also toggle the bottom sheet
                toggleBottomSheet()
            }
        }
    }
    var suppressNextReset = false


    /**
     * The bottom bar maps firstItem, secondItem, fourthItem and fifthItem to bottomFragmentArray
     * indices 0 to 3. Each tints its own icon and label with the accent colour and the other three
     * with PRIMARY_FONT_COLOR. Each also drops the intent's entity payload, clears selected
     * sessions in the list adapter, hides the sheet and resets the ivFirstItem image.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.firstItem -> {
                // The guard keeps bottomFragmentArray[0] in range, so with no tabs the tap does nothing. The
                // other tab branches guard their index the same way.
                if (bottomFragmentArray.size >= 1) {
                    // Removing the entity payload from the launching intent means later reads of
                    // getIntent() no longer see it after the user switches bottomFragmentArray.
                    getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }

                    hideBottomSheet()

                    openTab(bottomFragmentArray[0])

                    binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)


                    binding.bottomBar.imgItem.setColorFilter(ThemeColors.getAccentColor(this))
                    binding.bottomBar.txtItem.setTextColor(ThemeColors.getAccentColor(this))

                    binding.bottomBar.imgItem5.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem3.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem60.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem61.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem62.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem63.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )


                }
            }

            R.id.secondItem -> {
                // Needs at least two tabs for bottomFragmentArray[1].
                if (bottomFragmentArray.size >= 2) {
                    getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }


                    hideBottomSheet()

                    openTab(bottomFragmentArray[1])

                    binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)


                    binding.bottomBar.imgItem.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem5.setColorFilter(ThemeColors.getAccentColor(this))
                    binding.bottomBar.txtItem3.setTextColor(ThemeColors.getAccentColor(this))

                    binding.bottomBar.imgItem60.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem61.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem62.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem63.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                }
            }

            R.id.thirdItem -> {
                // Toggles the bottom sheet between hidden and collapsed
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                    // EventBus subscribers receive the plain string "loadReception" before the
                    // sheet opens.
                    EventBus.getDefault().post("loadReception")
                    val state = bottomSheetBehavior.state
                    if (state == BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HIDDEN) {
                        handleExpandedBottomSheet()
                    } else if (state != BottomSheetBehavior.STATE_COLLAPSED) {
                        suppressNextReset = true
                        val startColor = ThemeColors.getPrimaryColor(this)
                        val baseColor = ThemeColors.getPrimaryColor(this)
                        // Theme colour darkened to half brightness
                        val endColor = Color.argb(
                            Color.alpha(baseColor),
                            Math.max((Color.red(baseColor) * 0.5f).toInt(), 0),
                            Math.max((Color.green(baseColor) * 0.5f).toInt(), 0),
                            Math.max((Color.blue(baseColor) * 0.5f).toInt(), 0)
                        )
                        // ArgbColorUpdateListener is given the window and both colours and
                        // receives fractions from 0 to 1 over 150 ms. For a primary of red 200,
                        // green 100 and blue 50, the end colour is red 100, green 50 and blue 25
                        // with the same alpha.
                        val animator = ValueAnimator.ofFloat(0f, 1f)
                        animator.addUpdateListener(ArgbColorUpdateListener(startColor, endColor, window, null))
                        animator.setDuration(150).start()
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else {
                    // Any other state, collapsed or expanded, hides the sheet at once.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            R.id.fourthItem -> {
                // The fourth item opens bottomFragmentArray[2], because the third item is not a tab.
                if (bottomFragmentArray.size >= 3) {
                    getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")

                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }


                    hideBottomSheet()

                    openTab(bottomFragmentArray[2])

                    binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)


                    binding.bottomBar.imgItem.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem5.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem3.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem60.setColorFilter(ThemeColors.getAccentColor(this))
                    binding.bottomBar.txtItem61.setTextColor(ThemeColors.getAccentColor(this))

                    binding.bottomBar.imgItem62.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem63.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                }
            }

            R.id.fifthItem -> {
                getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")

                // The fifth item opens bottomFragmentArray[3].
                if (bottomFragmentArray.size >= 4) {
                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }


                    hideBottomSheet()

                    openTab(bottomFragmentArray[3])

                    binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)


                    binding.bottomBar.imgItem.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem5.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem3.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem60.setColorFilter(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    binding.bottomBar.txtItem61.setTextColor(
                        ThemeColors.resolveColor(this, resources.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    binding.bottomBar.imgItem62.setColorFilter(ThemeColors.getAccentColor(this))
                    binding.bottomBar.txtItem63.setTextColor(ThemeColors.getAccentColor(this))
                }
            }

            R.id.imgUserProfile -> {
                // Creates the shared PreferenceStore on first use. It is backed by
                // SharedPreferences named "TORRITRA_APP_" + app name + "_" + Store.eventType
                // in mode 0, which is MODE_PRIVATE.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        store.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                            0
                        )
                    }
                }
                when {
                    // A logged-out user goes to the login screen, and finishAffinity closes this
                    // activity and those below it with the same affinity, so back cannot return
                    // here.
                    PreferenceStore.instance?.getBoolean("IsLoggedIn", false) != true -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                LoginActivity::class.java
                            )
                        )
                        finishAffinity()
                    }
                    else -> startActivity(Intent(this, ProfileActivity::class.java))
                }
            }

            R.id.frmFacebook -> {
                if (cachedEventId.isNotEmpty()) {
                    var url = cachedEventId
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // Ignored: the link cannot be opened
                    }

                }
            }

            R.id.frmWebsite -> {
                if (brandingText.isNotEmpty()) {
                    var url = brandingText
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // Ignored: the link cannot be opened
                    }

                }
            }

            R.id.frmTwitter -> {
                if (sessionKey.isNotEmpty()) {
                    var url = sessionKey
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // Ignored: the link cannot be opened
                    }

                }
            }

            R.id.frmInstagram -> {
                if (eventTitle.isNotEmpty()) {
                    var url = eventTitle
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // Ignored: the link cannot be opened
                    }
                }
            }

            R.id.frmLinkedin -> {
                if (cachedEventType.isNotEmpty()) {
                    var url = cachedEventType
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // Ignored: the link cannot be opened
                    }
                }
            }

            R.id.frmyoutube -> {
                if (youtubeLink.isNotEmpty()) {
                    var url = youtubeLink
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // Ignored: the link cannot be opened
                    }
                }
            }

            R.id.imgPrevious -> {

                // ViewPager clamps the requested page, so previous on the first page and next on
                // the last page do nothing.
                if (binding.vpBanner.adapter != null) {
                    binding.vpBanner.setCurrentItem(binding.vpBanner.currentItem - 1, true)
                }
            }

            R.id.imgNext -> {
                if (binding.vpBanner.adapter != null) {
                    binding.vpBanner.setCurrentItem(binding.vpBanner.currentItem + 1, true)
                }
            }

            R.id.imgChat -> {
                // The unread badge is hidden before the message list opens.
                binding.ivChatCount.visibility = View.GONE
                startActivity(Intent(this@MainActivity,MessageListActivity::class.java))
            }

            R.id.imgNotification -> {
                binding.ivNotifyCount.visibility = View.GONE
                // The notification list is shown through its show method on the fragment manager
                // of the activity field, which onCreate sets to this.
                NotificationListFragment.newInstance(MainActivity::class.simpleName ?: "")
                    .show((activity as FragmentActivity).supportFragmentManager, NotificationListFragment.TAG)
            }

            R.id.imgMyMeetings -> {
                binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)

                // Opens the meetings fragment directly. MEETINGS is kept out of both tab lists, so
                // this is the way it is reached from the header.
                selectTab(meetingsFragment)
                applyTabColors()
            }

            R.id.imgScanLead -> {
                startActivity(Intent(this, ScanLeadActivity::class.java))
            }

            R.id.linLogo -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            R.id.toolBarTitle -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            R.id.ivNavigationAnchor -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            R.id.tvExitToEventList -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Code for Android OREO versions (API 26) and above
                    // Send broadcast first to ensure PiP is closed
                    val intent = Intent()
                    intent.action = "pip_video_control"
                    intent.putExtra("control_type", "FINISH_PIP")
                    sendBroadcast(intent)
                }
                startActivity(Intent(this@MainActivity, EventListActivity::class.java))
            }


            R.id.ivGeneralSurvey -> {
                // Toggles the confirmation panel. When it is hidden, it becomes visible, clItems
                // slides in from half its width over 700 ms, and the arrow rotation is set to 0
                // degrees. When it is shown, it slides half its width to the right over 500 ms,
                // becomes gone, and the arrow rotation is set to 180 degrees.
                if (binding.confirmationLayout.visibility == View.GONE) {
                    // Set a layout transition animation
                    val animation = TranslateAnimation(
                        binding.clItems.width.toFloat() / 2,
                        0f,
                        0f,
                        0f
                    )

                    animation.duration = 700

                    binding.clItems.startAnimation(animation)

                    binding.confirmationLayout.visibility = View.VISIBLE
                    binding.ivGeneralSurvey.setRotation(0f)
                } else {
                    // Set a layout transition animation
                    val animation = TranslateAnimation(
                        0f, binding.confirmationLayout.width
                            .toFloat() / 2, 0f, 0f
                    )

                    animation.duration = 500
                    binding.confirmationLayout.startAnimation(animation)
                    binding.confirmationLayout.visibility = View.GONE
                    binding.ivGeneralSurvey.setRotation(180f)
                }
            }


            R.id.tvTakeSurvey -> {
                startActivity(Intent(this@MainActivity, GeneralSurveyActivity::class.java))

            }
        }
    }
    lateinit var virtualBoothFragment: VirtualBoothFragment
    lateinit var peopleFragment: PeopleListFragment
    lateinit var roomsFragment: RoomFilterFragment
    lateinit var leaderboardFragment: LeaderboardListFragment
    var headerAdapter: MultiEventAdapter? = null
    var hasPendingSelection = false
    var isSheetExpanded = false
    var bannerOffsetY: Int = 0
    var sheetSlideOffset = 0f
    var bottomBarUpdated = false
    var lastTabKey: String? = null
    lateinit var accountViewModel: Lazy<*>

    /**
     * Order matters here. The window feature is requested before setBindingLayout sets the
     * content, and pendingTabOrignalName is read from NavigateTo before any state reply can look
     * for it. The fragments and tabsListModel are built next, navigation is requested, and then
     * the bottom sheet, branding, click listeners, the multi-event list and the live indicators
     * are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setStatusBarColor(ThemeColors.getStatusBarColor(this))
        var flags = window.decorView.systemUiVisibility // get current flag
        // Luminance below 0.5 means a dark bar, so the light-status-bar flag is cleared and the
        // icons draw light. Otherwise the flag is set so the icons draw dark. Below API 23 the
        // flags stay as they were.
        val isLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags
        }

        window.decorView.systemUiVisibility = flags

        activity = this
        setBindingLayout(R.layout.activity_main)
        // Reset so that the first suitable state reply in this activity builds the bottom bar.
        isNavigationApiCalled = false
        if (intent.hasExtra("NavigateTo")) {
            pendingTabOrignalName = intent.getStringExtra("NavigateTo")
        }
        // Lounge live changes reported by the navigation view model take the same path as socket
        // updates.
        navigationCallViewModel.loungeLiveStatus.observe(this) {
            updateLoungeLive(it)
        }

        binding.layoutBottomBar.layoutPoweredBy.tvPoweredBy.text =
            "${getString(R.string.POWERED_BY)} ${getString(R.string.TORRITRA_BRANDING)} "


        peopleFragment = PeopleListFragment()

        loungeFragment = ListFragmentComponentBuilder.newInstance(
            1, MainActivity::class.simpleName ?: ""
        )
        roomsFragment = RoomFilterFragment()
        virtualBoothFragment = VirtualBoothFragment()
        leaderboardFragment = LeaderboardListFragment()
        agendaFragment = AgendaFragment()
        eventFeedFragment = EventFeedFragment()
        receptionFragment = ChatFragment()
        meetingsFragment = MeetingsFragment()
        happeningNowFragment = HappeningNowFragment()
        engageFragment = EngageFragment()

        // These templates supply the default labels, and a non-empty server label replaces them
        // for each tab. SCAN_LEADS and Embed Your App hold a blank Fragment, because selectTab
        // starts ScanLeadActivity for one and openTab builds an EmbedCodeFragment for the other.
        tabsListModel["RECEPTION"] = TabsModel("Reception", receptionFragment)
        tabsListModel["EVENT_FEED"] = TabsModel("Feed", eventFeedFragment)
        tabsListModel["PEOPLE"] = TabsModel("People", peopleFragment)
        tabsListModel["AGENDA"] = TabsModel("Session", agendaFragment)
        tabsListModel["VIRTUAL_BOOTH"] = TabsModel("Virtual Booth", virtualBoothFragment)
        tabsListModel["LOUNGE"] = TabsModel("Lounge", loungeFragment)
        tabsListModel["HAPPENING_NOW"] = TabsModel("HAPPENING NOW", happeningNowFragment)
        tabsListModel["LEADERBOARD"] = TabsModel("Leader Board", leaderboardFragment)
        tabsListModel["ROOMS"] = TabsModel("Room", roomsFragment)
        tabsListModel["ENGAGE"] = TabsModel("Contest", engageFragment)
        tabsListModel["MEETINGS"] = TabsModel("My Schedule", meetingsFragment)
        tabsListModel["SCAN_LEADS"] = TabsModel("Scan Leads", Fragment())
        tabsListModel["Embed Your App"] = TabsModel("Embed Your App", Fragment())

        binding.layoutBottomBar.bottomNavContainer.viewTreeObserver.addOnGlobalLayoutListener(
            ToolbarHeightListener(
                this
            )
        )

        refreshNavigation(false)

        // Both must exist before any call to toggleBottomSheet, which posts the runnable on this
        // main-looper handler.
        handlerToShowBottomBar = Handler(Looper.getMainLooper())
        runnableToShowBottomBar = BottomBarOrRowEnabler(this)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetDrawer)

        // The notch height comes from the _10dp dimension. The sheet's minimum height and peek
        // height are the screen height minus a tenth of it, using integer division: a 2000 px
        // display gives 2000 - 200 = 1800. The sheet then starts hidden.
        val peekHeight = resources.getDimension(R.dimen._10dp).toInt()
        val param = binding.relNotch.layoutParams
        param.height = peekHeight
        binding.relNotch.layoutParams = param
        binding.bottomSheetDrawer.minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 10
        bottomSheetBehavior.setPeekHeight(binding.bottomSheetDrawer.minimumHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Shared between the layout listener and the scroll listener below
        val sheetContentHeight = kotlin.jvm.internal.Ref.IntRef()
        // Add a global layout listener
        binding.layoutSheetHeader.viewTreeObserver.addOnGlobalLayoutListener(
            HeightCaptureListener(
                this, sheetContentHeight
            )
        )
        binding.scrollSheet.setOnScrollChangeListener(SheetScrollListener(sheetContentHeight, this))

        bottomSheetBehavior.addBottomSheetCallback(
            MainBottomSheetCallback(
                this, peekHeight
            )
        )

        binding.ivSheetClose.setOnClickListener(com.google.android.exoplayer2.ui.CloseClickListener(this))
        binding.ivSheetExpand.setOnClickListener(
            com.google.android.exoplayer2.ui.ScreenActionClickListener(
                this
            )
        )

        // Reads the branding and logo values stored from the previous state reply. The logo URL is
        // Store.baseUrl followed by "logo/", the organiser id, "/300/" and the file name. Of the
        // four layouts below, only the one with branding and logo both on sets
        // hasPendingSelection.
        val eventLogo = PreferenceStore.getInstance(this)?.getString("EVENT_LOGO_IN_NAV", "")
        val isEventLogoOn = PreferenceStore.getInstance(this)
            ?.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) == true

        val isAppBrandingOn = PreferenceStore.getInstance(this)?.getBoolean(
                "IS_TORRITRA_BRANDING_ON",
                true
            ) == true
        if ((eventLogo ?: "").isNotEmpty() && isEventLogoOn) {
            val finalUrlSocket = StringBuilder(Store.baseUrl).append("logo/")
                .append(AppConfig.organiserId).append("/300/")
                .append(eventLogo).toString()
            Glide.with(this).load(finalUrlSocket).into(binding.ivEventLogo)
        }

        hasPendingSelection = false
        if (isAppBrandingOn && !isEventLogoOn) {
            binding.ivBrandingLogo.visibility = View.VISIBLE
            binding.ivEventLogo.visibility = View.GONE
            binding.layoutBranding.visibility = View.VISIBLE
        } else if (isAppBrandingOn && isEventLogoOn) {
            hasPendingSelection = true
            binding.ivBrandingLogo.visibility = View.GONE
            binding.ivEventLogo.visibility = View.VISIBLE
            binding.layoutBranding.visibility = View.GONE
        } else if (!isAppBrandingOn && !isEventLogoOn) {
            binding.ivBrandingLogo.visibility = View.GONE
            binding.ivEventLogo.visibility = View.GONE
            binding.layoutBranding.visibility = View.GONE
        } else if (!isAppBrandingOn && isEventLogoOn) {
            binding.ivBrandingLogo.visibility = View.GONE
            binding.ivEventLogo.visibility = View.VISIBLE
            binding.layoutBranding.visibility = View.GONE
        }
        binding.ivProfile.setOnClickListener(this)
        binding.btnNotifications.setOnClickListener(this)
        binding.btnMessages.setOnClickListener(this)
        binding.layoutBottomBar.navItemHome.setOnClickListener(this)
        binding.layoutBottomBar.navItemSessions.setOnClickListener(this)
        binding.layoutBottomBar.navItemRooms.setOnClickListener(this)
        binding.layoutBottomBar.navItemLounge.setOnClickListener(this)
        binding.layoutBottomBar.navItemMore.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.btnHelp.setOnClickListener(this)
        binding.tvViewProfile.setOnClickListener(this)
        binding.imgScanLead.setOnClickListener(this)
        binding.tvTakeSurvey.setOnClickListener(this)
        binding.layoutAgendaMeetings.setOnClickListener(this)

        // Only MULTI events register the event name, branding and anchor with onClick, where the
        // anchor opens the start drawer. For other events the anchor is hidden.
        if (Store.eventType == Store.EventType.MULTI.name) {
            binding.layoutEventName.setOnClickListener(this)
            binding.layoutBranding.setOnClickListener(this)
            binding.ivNavigationAnchor.setOnClickListener(this)
        } else {
            binding.ivNavigationAnchor.hide()
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = getSharedPreferences("TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}",
                Context.MODE_PRIVATE)
        }
        // MultiEventLoggedInUsersData holds JSON that maps event ids to saved login details.
        // EventSwitchHandler receives the map, or an empty one, and the ids are sent to
        // getEventsByIds. The eventList observer then puts the result into the pager and the
        // header list.
        val eventMapString = PreferenceStore.instance?.getString("MultiEventLoggedInUsersData", "")
        val token: Type = AppUtils.LoggedInUsersTypeToken().type
        val eventMap = eventMapString.fromJson(token) as HashMap<Int, LoggedInUserDetails>?

        headerAdapter = MultiEventAdapter(
            this, AppConfig.eventId, EventSwitchHandler(this, eventMap ?: HashMap())
        )

        binding.rvEvents.adapter = headerAdapter
        binding.rvEvents.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        eventListViewModel.eventList.observe(this) {
            this.setupEventPager(it)
            headerAdapter?.run { events.clear(); events.addAll(it); notifyDataSetChanged() }
        }

        if (eventMap != null) {
            val eventIds = ArrayList(eventMap.keys)
            val viewModel = eventListViewModel
            viewModel.disposables.add(
                viewModel.repository.apiService.getEventsByIds(eventIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EventListConsumer(viewModel))
            )
        }

        // Tints the drawer header with the primary colour when agenda, rooms or lounge is visible
        // according to the current stateCallResponse.
        if (hasVisibleSection) {
            binding.layoutDrawerHeader.setBackgroundColor(
                ThemeColors.getPrimaryColor(this)
            )
        }

        // updateEventLogo repeats the branding decision for a different set of views from the ones
        // set above, and it also sets the navigation action icon.
        updateEventLogo()
        val darkGreenDrawable =
            binding.layoutBottomBar.liveIndicatorSessions.background as GradientDrawable
        // All four live indicators get the same solid colour with a zero-width stroke.
        darkGreenDrawable.setColor(ContextCompat.getColor(this, R.color.color_ff0002))
        darkGreenDrawable.setStroke(0, ContextCompat.getColor(this, R.color.color_ff0002))

        val masterDrawable = binding.layoutBottomBar.liveIndicatorRooms.background as GradientDrawable
        masterDrawable.setColor(ContextCompat.getColor(this, R.color.color_ff0002))
        masterDrawable.setStroke(0, ContextCompat.getColor(this, R.color.color_ff0002))

        val teacher = binding.layoutBottomBar.liveIndicatorLounge.background as GradientDrawable
        teacher.setColor(ContextCompat.getColor(this, R.color.color_ff0002))
        teacher.setStroke(0, ContextCompat.getColor(this, R.color.color_ff0002))

        val student = binding.layoutBottomBar.liveIndicatorHappening.background as GradientDrawable
        student.setColor(ContextCompat.getColor(this, R.color.color_ff0002))
        student.setStroke(0, ContextCompat.getColor(this, R.color.color_ff0002))
        setBottomBarVisibility(true)
        bottomBarUpdated = false
        LifecycleRegistrar(11).register(this, application)
        trackScreen(this, eventId = AppConfig.eventId, screenName = "MainActivity")
        // openFragment later adds entitySource to the arguments of fragments that already have
        // arguments.
        if (intent.hasExtra("TAG_ENTITY_SOURCE")) entitySource =
            intent.extras?.getString("TAG_ENTITY_SOURCE", "") ?: ""
    }

    /**
     * Disconnects the socket that onStart connects, and stops EventBus delivery to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        socketManager().socket.disconnect()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BannerVisibilityEvent?) {
        if (event != null && event.visible && !isBannerShown) {
            binding.layoutBottomBar.bottomNavContainer.clearAnimation()
            binding.layoutBottomBar.bottomNavContainer.animate().translationY(0f).setDuration(200L)
            isBannerShown = true
        } else if (isBannerShown && event?.visible != true) {
            binding.layoutBottomBar.bottomNavContainer.clearAnimation()
            binding.layoutBottomBar.bottomNavContainer.animate()
                .translationY(this@MainActivity.bannerOffsetY.toFloat()).setDuration(200L)
            isBannerShown = false
        }
    }

    /**
     * Reloads the header avatar from the stored login details on every resume. The initials of the
     * first and last name are the placeholder, and the image URL is Store.baseUrl + "profile/" +
     * the stored thumb name.
     */
    override fun onResume() {
        super.onResume()
        val name = "${PreferenceStore.getInstance(this)?.getString("LoggedInUserFirstName", "")?.takeIf { it.isNotEmpty() } ?: ""} ${PreferenceStore.getInstance(this)?.getString("LoggedInUserLastName", "")?.takeIf { it.isNotEmpty() } ?: ""}"
        val avatarBackground = AppUtils.getInitials(name)

        val url = StringBuilder()
            .append(Store.baseUrl)
            .append("profile/")
            .append(PreferenceStore.getInstance(this)?.getString("LoggedInUserProfileThumb", "")?.takeIf { it.isNotEmpty() } ?: "")
            .toString()

        Glide.with(applicationContext)
            .asBitmap()
            .load(url)
            .placeholder(avatarBackground)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivProfile)
        binding.ivProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        event?.message?.apply {
            println("Socket response in screen main activity -> $this")
            val websocketModel = Gson().fromJson(this.toString(), SocketResponse::class.java)
            websocketModel?.apply {
                val channelData = "globalConfig_${AppConfig.eventId}"
                this.channel?.takeIf { channelData == it }?.apply {
                    data?.let {
                        when {
                            it.type.equals("session", true) -> {
                                setAgendaLive(it.details?.data?.isLive as Boolean)
                            }
                            it.type.equals(
                                "room",
                                true
                            ) -> {
                                setRoomsLive(it.details?.data?.isLive as Boolean)
                            }
                            it.type.equals(
                                "lounge",
                                true
                            ) -> {
                                updateLoungeLive(it.details?.data?.isLive as Boolean)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The socket connects only when an AccessToken is stored. The registration check means
     * repeated starts register with EventBus only once.
     */
    override fun onStart() {
        super.onStart()
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = getSharedPreferences("TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}",  Context.MODE_PRIVATE)
        }
        if (PreferenceStore.instance?.getString("AccessToken", "")?.isNotEmpty() == true) {
            socketManager().socket.connect()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Returns the fragment tagged with the name of back stack entry 0, which is the oldest entry,
     * or null when the stack is empty.
     */
    val topFragment: Fragment?
        get() {
            val fragmentManager = supportFragmentManager

            if (fragmentManager.backStackEntryCount == 0) {
                return null
            }

            return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(0).name)
        }

    val userViewModel: UserViewModel
        get() = mainViewModel

    /**
     * Reads the values stored by onStateCallResult. The branding default is true, but a missing
     * store gives false. The four combinations choose which of the branding logo, the event logo
     * and the branding label are shown. The navigation action shows the exit icon only when
     * branding and logo are both off.
     */
    fun updateEventLogo() {
        val eventLogo: String =
            PreferenceStore.getInstance(this)?.getString("EVENT_LOGO_IN_NAV", "") ?: ""

        val logoEnabled: Boolean =
            PreferenceStore.getInstance(this)?.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) ?: false

        val brandingOn: Boolean =
            PreferenceStore.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) ?: false

        if (eventLogo.isNotEmpty() && logoEnabled) {
            Glide.with(this)
                .load("${Store.baseUrl}logo/${AppConfig.organiserId}/300/${eventLogo}")
                .into(binding.ivEventLogo)
        }

        hasPendingSelection = false
        if (brandingOn && !logoEnabled) {
            binding.ivTorritraLogo.visibility = View.VISIBLE
            binding.ivEventLogo.visibility = View.GONE
            binding.brandingLabel.visibility = View.VISIBLE
        } else if (brandingOn && logoEnabled) {
            binding.ivTorritraLogo.visibility = View.GONE
            binding.ivEventLogo.visibility = View.VISIBLE
            binding.brandingLabel.visibility = View.GONE
            hasPendingSelection = true
        } else if (!brandingOn && !logoEnabled) {
            binding.ivTorritraLogo.visibility = View.GONE
            binding.ivEventLogo.visibility = View.GONE
            binding.brandingLabel.visibility = View.GONE
        } else if (!brandingOn && logoEnabled) {
            binding.ivTorritraLogo.visibility = View.GONE
            binding.ivEventLogo.visibility = View.VISIBLE
            binding.brandingLabel.visibility = View.GONE
        }

        if (!brandingOn && !logoEnabled) {
            binding.ivNavigationAction.setImageResource(R.drawable.ic_u_exit)
        } else {
            binding.ivNavigationAction.setImageResource(R.drawable.ic_arrow_right)
        }
    }

    // True when the agenda, rooms or lounge section is visible to the current profile;
    // a section counts only when exactly one visible tab matches it.
    val hasVisibleSection: Boolean
        get() {

            // For each section the mobile tab is checked first. The web list is consulted only
            // when no single visible mobile tab exists, because a mobile tab that is found but
            // hidden from the profile yields false, not null.
            val hasAgenda: Boolean =
                stateCallResponse?.mobileTab?.singleOrNull { it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1" }
                    ?.let { isVisibleForProfile(it.visibleTo, profile) }
                    ?: stateCallResponse?.webTab?.singleOrNull { it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1" }
                        ?.let { isVisibleForProfile(it.visibleTo, profile) }
                    ?: false


            val hasRoom: Boolean =
                stateCallResponse?.mobileTab?.singleOrNull { it?.eventSectionMetaName == "ROOMS" && it.isVisible == "1" }
                    ?.let { isVisibleForProfile(it.visibleTo, profile) }
                    ?: stateCallResponse?.webTab?.singleOrNull { it?.eventSectionMetaName == "ROOMS" && it.isVisible == "1" }
                        ?.let { isVisibleForProfile(it.visibleTo, profile) }
                    ?: false

            val hasLounge: Boolean =
                stateCallResponse?.mobileTab?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1" }
                    ?.let { isVisibleForProfile(it.visibleTo, profile) }
                    ?: stateCallResponse?.webTab?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1" }
                        ?.let { isVisibleForProfile(it.visibleTo, profile) }
                    ?: false


            return when {
                hasAgenda || hasRoom || hasLounge -> true
                else -> false
            }
        }


    /**
     * Replays the stored AGENDA, ROOM and LOUNGE live flags, each defaulting to false, onto
     * whichever tab list now holds each section.
     */
    fun refreshLiveStatus() {

        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            // Mode 0 is a private file named per app and appId, e.g. app name "X" and appId "42"
            // give "TORRITRA_APP_X_42".
            PreferenceStore.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                0
            )
        }


        val prefs = PreferenceStore.instance

        setAgendaLive(prefs?.getBoolean("AGENDA_IS_LIVE", false) ?: false)
        setRoomsLive(prefs?.getBoolean("ROOM_IS_LIVE", false) ?: false)
        updateLoungeLive(prefs?.getBoolean("LOUNGE_IS_LIVE", false) ?: false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

        // A null or empty message is dropped. Any other message shows in a 3000 ms snackbar.
        val msg = event.message ?: return
        if (msg.isNotEmpty()) {
            AppUtils.showSnackbar(
                this,
                event.message,
                window.decorView as ViewGroup,
                3000
            )
        }


    }

    /**
     * These subsection lists are filled by the web pass of onStateCallResult and cleared at its
     * start.
     */
    val virtualBoothEventSubsection: ArrayList<EventSubsectionItem>? = ArrayList()
    val virtualBoothTabNames = ArrayList<String>()
    val peopleSectionNames = ArrayList<String>()
    val peopleSectionLabels = ArrayList<String>()
    val peopleSortOrders = ArrayList<String>()

    /** A section with no visibleTo list is open to all; otherwise one of the profile's groups must be listed. */
    fun isVisibleForProfile(visibleTo: List<String>?, profile: Profile?): Boolean =
        visibleTo.isNullOrEmpty() || profile?.groups?.any { visibleTo.contains(it) } == true

    /**
     * HAPPENING_NOW counts as enabled only when a feature with that name has isActive exactly "1".
     */
    fun isHappeningNowEnabled(): Boolean =
        stateCallResponse?.features?.any { it?.name == "HAPPENING_NOW" && it.isActive == "1" } == true

    /**
     * A profile with any exhibitorId, including 0, gives false. A null profile also gives false,
     * through hasOnSiteMemberGroup.
     */
    fun checkQrCode(memberGroups: List<MemberGroupItem?>?, profile: Profile?): Boolean =
        profile?.exhibitorId == null && hasOnSiteMemberGroup(memberGroups)

    /**
     * Stores one flag per feature, keyed FEATURE_ plus the name. A null name makes the key
     * FEATURE_null through string templating.
     */
    fun refreshEventFeatures() {
        stateCallResponse?.features?.forEach {
            PreferenceStore.getInstance(this)?.putBoolean("FEATURE_${it?.name}", it?.isActive == "1")
        }
    }

    /**
     * When a pending name exists, selection is left to the pending branch in onStateCallResult,
     * and this method does nothing.
     */
    fun getDefaultTabHomePage() {
        if (pendingTabOrignalName == null && filteredTabs.isNotEmpty() && filteredTabs.none { it.isSelected }) {
            filteredTabs[0].isSelected = true
            selectTab(filteredTabs[0])
        }
    }

    /**
     * Ignores an empty name and any activity other than this one. Otherwise it passes the text to
     * selectTabByName as a section meta name, with no arguments.
     */
    fun handleDeepLink(tabName: String, activity: Activity) {
        if (tabName.isNotEmpty() && activity == this) selectTabByName(tabName, null)
    }

    /**
     * Posts the task to the decor view's message queue, so it runs on the main thread after the
     * current work, once the view is attached.
     */
    fun runOnReady(task: Runnable) {
        window.decorView.post(task)
    }

    /** Stores the chosen event's saved login as the current one and restarts the main screen on it. */
    fun switchEvent(eventId: Int, userDetails: HashMap<Int, LoggedInUserDetails>, activity: MainActivity) {
        // An event with no saved details changes nothing, and the drawer stays open. Otherwise the
        // chosen login replaces the stored one, and a new MainActivity starts with NEW_TASK and
        // CLEAR_TASK, which clears the current task, before this one finishes.
        val details = userDetails[eventId] ?: return
        navigationDrawer?.dismiss()
        AppConfig.eventId = eventId.toString()
        val prefs = PreferenceStore.getInstance(activity)
        prefs?.putString("AccessToken", details.accessToken ?: "")
        prefs?.putBoolean("IsLoggedIn", details.userLoggedIn == true)
        prefs?.putString("LoggedInUserFirstName", details.firstName ?: "")
        prefs?.putString("LoggedInUserLastName", details.lastName ?: "")
        prefs?.putString("LoggedInUserProfileThumb", details.profileThumb ?: "")
        prefs?.putString("LoggedInUSerMongoId", details.loggedInUserMongoId ?: "")
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
