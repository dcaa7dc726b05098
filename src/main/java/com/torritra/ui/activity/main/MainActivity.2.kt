package com.torritra.ui.activity.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import app.sessions.TabsAdapter
import app.ui.AgendaFragment
import app.ui.HiltComponent
import app.ui.LeaderboardListFragment
import app.ui.ListFragmentComponentBuilder
import app.ui.RoomFilterFragment
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import config.AppConfig
import databinding.HomeBinding
import main.ui.BaseActivity
import main.ui.TabSelectionListener
import meetings.MeetingsFragment
import viewmodel.ViewModelDelegate
import java.util.Locale

class MainActivity : BaseActivity(), View.OnClickListener{

    private var navigateCallResponse: NavigateCallResponse? = null
    private var tabAdapter: TabsAdapter? = null
    private var pendingTabIndex: Int = 0
    private var isScrolledToButtom = false
    private var pendingTabOrignalName: String? = null
    private var fragmentToShowIndex: Int = 0
    private var refreshFlag: Boolean = false
    private var equivalentTabWRTManuallyExpandedData = 0
    private var isNavigationApiCalled = false
    private var offsetWRTFragment = 0f
    private var delayedRunnable: Runnable? = null
    private var loadLoungeFragment: ListFragmentComponentBuilder? = null
    private var loadRoomFragment: RoomFilterFragment? = null
    private var leaderboardFragment: LeaderboardListFragment? = null
    private var fragmentAgenda: AgendaFragment? = null
    private var fragmentMeeting: MeetingsFragment? = null
    private var happeningNowFragment: HiltComponent? = null
    private var stateCallResponse: StateCallResponse? = null
    private var profile: Profile? = null

    private val tabsList = hashMapOf<String, TabsModel>()
    private val tabs = arrayListOf<TabsModel>()
    private val filteredTabs = arrayListOf<TabsModel>()

    private var sessionsNameArray : ArrayList<String> =  arrayListOf()
    private var roomsNameArray : ArrayList<String> = arrayListOf()
    private var loungeNameArray : ArrayList<String> = arrayListOf()
    private var youtubeLink: String? = ""
    private var eventId: String? = null

    private var eventType: String? = null
    private val onboardViewModel: ViewModelDelegate
    private val defaultTabSelectedName: String
    private var isLiveFlag: Boolean = false
    private val REQUEST_ONBOARD_FLOW: Int

    private var hasPendingTabSelection: Boolean = false

    /**
     * Rebuilds the tab lists and event preferences from a state call response. Everything is
     * cleared first, so an error response or a response for another event leaves the lists empty
     * and ON_SITE_GROUPS blank.
     */
    private fun onStateCallResult(isFromPullToRefresh: Boolean, response: CommonResponse) {
        PreferenceStore.getInstance(this@MainActivity)?.putString("ON_SITE_GROUPS", "")

        tabs.clear()
        filteredTabs.clear()
        expandedMenuItems.clear()
        sessionsNameArray.clear()
        roomsNameArray.clear()
        loungeNameArray.clear()
        // These keys carry the event id, so each event keeps its own flags. They are reset to
        // false here, and only a later updateTabVisibility call can set them again.
        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("SPEAKERS_TAB_VISIBILITY${AppConfig.eventId}", false)
        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("ATTENDEES_TAB_VISIBILITY${AppConfig.eventId}", false)
        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("BOOTHS_TAB_VISIBILITY${AppConfig.eventId}", false)
        when (response.error) {
            null -> {
                stateCallResponse = response.success?.data as StateCallResponse?
                stateCallResponse?.let {

                    // A response for a different event is ignored, but the clearing above has
                    // already happened.
                    if (stateCallResponse?.eventId == AppConfig.eventId) {

                        val memberType = stateCallResponse?.memberGroup
                        PreferenceStore.getInstance(this@MainActivity)?.putString("EVENT_NAME", stateCallResponse?.eventName)
                        // Elvis binds tighter than ==, so this reads (isPoweredBy ?: 1) == 1. A
                        // missing setting means branding on, while the logo flag below defaults to
                        // off.
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_TORRITRA_BRANDING_ON", stateCallResponse?.eventSettings?.isPoweredBy ?: 1 == 1)
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", stateCallResponse?.eventSettings?.enableEventLogoInNavigation ?: 0 == 1)

                        // Parsed as (size ?: 0) > 0, so a null list takes the else branch.
                        if (stateCallResponse?.eventData?.size ?: 0 > 0) {

                            // Logo of the only event data item with an image at position "1"
                            val eventLogo = stateCallResponse?.eventData
                                ?.singleOrNull { !it?.imgFileName.isNullOrEmpty() && it?.position.orEmpty() == "1" }?.imgFileName ?: ""
                            // Create the shared preference store on first use
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                // Mode 0 is Context.MODE_PRIVATE. This lazy setup is repeated
                                // before each direct use of PreferenceStore.instance, because
                                // those calls skip getInstance(this).
                                PreferenceStore.instance?.preferences = getSharedPreferences(
                                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                            }
                            // singleOrNull gives null when no item or several items match, so the
                            // stored logo is "" in both cases.
                            PreferenceStore.instance?.putString("EVENT_LOGO_IN_NAV", eventLogo)
                        } else {
                            PreferenceStore.getInstance(this@MainActivity)?.putString("EVENT_LOGO_IN_NAV", "")
                        }

                        updateEventLogo()

                        if (!memberType.isNullOrEmpty()) {

                            var groupNames: String = ""
                            // Keeps member groups whose attendanceType contains "on_site" in any
                            // case and joins them in their original case. For example,
                            // ["ON_SITE_A", "virtual", null] gives "ON_SITE_A". The !! only runs
                            // once the non-empty check on the same element has passed.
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

                        val isPhysicalMeet = stateCallResponse?.isPhysicalMeet == "1"
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_PHYSICAL_MEET", isPhysicalMeet)

                        val isShowQrCode = checkQrCode(stateCallResponse?.memberGroup, profile)
                        PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_SHOW_QR_CODE", isShowQrCode)

                        refreshEventFeatures()

                        // A missing isShowEventDate counts as "1", so the live label shows by
                        // default.
                        isLiveFlag =
                            (stateCallResponse?.eventSettings?.isShowEventDate ?: "1") == "1"
                        if (isLiveFlag) {
                            (binding as HomeBinding).tvEventLive.visibility = View.VISIBLE
                        } else {
                            (binding as HomeBinding).tvEventLive.visibility = View.GONE
                        }

                        if (!stateCallResponse?.mobileTab.isNullOrEmpty()) {

                            // Mobile pass: builds `tabs`. Only section names found in tabsList
                            // become tabs, and tabsList supplies the default name and fragment.
                            for (item1 in stateCallResponse?.mobileTab?.indices ?: emptyList()) {
                                val event = stateCallResponse?.mobileTab?.get(item1)

                                val eventSectionMetaName = event?.eventSectionMetaName ?: ""
                                val featureId =
                                    (event?.eventSectionMetaId ?: event?.integratedAppId ?: "0").toInt()

                                if (tabsList.containsKey(eventSectionMetaName)) {
                                    val oldModel = tabsList.getValue(eventSectionMetaName)
                                    val newModel =
                                        TabsModel(oldModel.tabName, oldModel.tabFragment)
                                    newModel.tabId = featureId
                                    newModel.tabOrignalName = eventSectionMetaName
                                    // The server label and icon replace the template values only
                                    // when they are non-empty.
                                    if (event?.label.isNullOrEmpty() != true)
                                        newModel.tabName = event?.label ?: ""
                                    if (event?.svgIcon.isNullOrEmpty() != true)
                                        newModel.iconSvg = event?.svgIcon ?: ""
                                    newModel.embedCode = event?.embedCode ?: ""
                                    var tabexists = isTabVisible(event?.visibleTo, getProfile())
                                    // MEETINGS never enters `tabs`. HAPPENING_NOW also needs
                                    // isHappeningNowEnabled().
                                    if (tabexists && event?.eventSectionMetaName != "MEETINGS") {
                                        if (event?.eventSectionMetaName == "HAPPENING_NOW") {
                                            if (isHappeningNowEnabled() && tabexists) {
                                                tabs.add(newModel)
                                            }
                                        } else if (tabexists)
                                            tabs.add(newModel)
                                    }

                                    // This index points into `tabs`. The flag stays true unless
                                    // the web pass matches the same tab, and while it is true the
                                    // selection below is skipped.
                                    if (pendingTabOrignalName != null && pendingTabOrignalName == newModel.tabOrignalName) {
                                        fragmentToShowIndex = tabs.size - 1
                                        hasPendingTabSelection = true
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
                        }

                        // Web pass: builds filteredTabs, which backs the rvTabs adapter.
                        if (!stateCallResponse?.webTab.isNullOrEmpty()) {

                            for (item2 in stateCallResponse?.webTab?.indices ?: emptyList()) {

                                val event = stateCallResponse?.webTab?.get(item2)

                                val eventSectionMetaName = event?.eventSectionMetaName ?: ""
                                val featureId =
                                    (event?.eventSectionMetaId ?: event?.integratedAppId ?: "0").toInt()

                                if (tabsList.containsKey(eventSectionMetaName)) {
                                    val oldModel = tabsList.getValue(eventSectionMetaName)
                                    val newModel = TabsModel(oldModel.tabName, oldModel.tabFragment)
                                    newModel.tabId = featureId
                                    newModel.tabOrignalName = eventSectionMetaName
                                    if (event?.label.isNullOrEmpty() != true)
                                        newModel.tabName = event?.label ?: ""
                                    if (event?.svgIcon.isNullOrEmpty() != true)
                                        newModel.iconSvg = event?.svgIcon ?: ""
                                    newModel.embedCode = event?.embedCode ?: ""
                                    var tabexists = isTabVisible(event?.visibleTo, getProfile())
                                    // MEETINGS is treated as hidden here. Tabs with tabexists
                                    // false are never added below.
                                    if (tabexists && event?.eventSectionMetaName == "MEETINGS") {
                                        tabexists = false
                                    }



                                    // This local Boolean shadows the eventType field. IS_HYBRID
                                    // and IS_ON_SITE are only written when some web tab matches
                                    // tabsList.
                                    val eventType = getStateCallResponse()?.eventType == "HYBRID"
                                    val isUserOnsite = hasOnSiteMemberGroup(getStateCallResponse()?.memberGroup)

                                    PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_HYBRID", eventType)
                                    PreferenceStore.getInstance(this@MainActivity)?.putBoolean("IS_ON_SITE", isUserOnsite)

                                    // The labeled run lets return@addTab skip only the adding. The
                                    // VIRTUAL_BOOTH, PEOPLE and title handling below still runs
                                    // for this event.
                                    run addTab@{
                                        // Only tabs with isMobileview "0" and isVisible "1" are
                                        // considered, and both values go through toInt.
                                        if ((event?.isMobileview ?: "0").toInt() == 0 && (event?.isVisible
                                                ?: "0").toInt() == 1
                                        ) {
                                            // "Scan Leads" is matched on the display name, which
                                            // may already hold the server label.
                                            if (!tabexists ||
                                                newModel.tabName == "Scan Leads") {
                                                // Such tabs are only kept for exhibitors of hybrid events
                                                if (!eventType) return@addTab
                                                if (getProfile()?.exhibitorId == null) return@addTab // Not exhibitor
                                                if (getProfile()?.exhibitorId == 0) return@addTab // Not exhibitor
                                            }
                                        } else {
                                            return@addTab
                                        }

                                        if (event?.eventSectionMetaName == "HAPPENING_NOW") {
                                            if (isHappeningNowEnabled() && tabexists) {
                                                filteredTabs.add(newModel)
                                                if (pendingTabOrignalName != null && pendingTabOrignalName == newModel.tabOrignalName) {
                                                    // Here fragmentToShowIndex points into filteredTabs.
                                                    // Clearing the flag allows selectTab to run after
                                                    // the loop.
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
                                // are visible, the section is removed from tabsList, so this
                                // method skips the name until tabsList holds it again.
                                if (event != null && event.eventSectionMetaName == "VIRTUAL_BOOTH") {
                                    if (!event.eventSubsections.isNullOrEmpty()) {
                                        var arrAllTabHidden: Boolean = true

                                        event.eventSubsections?.forEach { item ->
                                            val ifvisible =
                                                isTabVisible(item.visibleTo, profile)
                                            println("VB -> addtab $ifvisible")
                                            println("VB -> addtab $ifvisible")
                                            if (ifvisible) {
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
                                            if (tabsList.containsKey(eventSectionMetaName)) {
                                                val model =
                                                    tabsList.get(eventSectionMetaName)
                                                tabsList.remove(eventSectionMetaName)
                                                model?.let { filteredTabs.remove(it) }
                                            }
                                        } else {
                                            updateTabVisibility(
                                                event.eventSectionMetaName.toString(),
                                                true
                                            )

                                        }
                                    }

                                }

                                // isShowPeople stays true only when no subsection is visible. In
                                // that case the People tab is removed as well.
                                if (event != null && event.eventSectionMetaName == "PEOPLE") {
                                    if (!event.eventSubsections.isNullOrEmpty()) {
                                        var isShowPeople = true

                                        event.eventSubsections?.forEach { item ->
                                            val ifvisible =
                                                isTabVisible(item.visibleTo, getProfile())
                                            if (ifvisible) {
                                                getPeopleSectionNames().add(
                                                    item.eventSubectionMetaName.toString()
                                                )

                                                getPeopleSectionLabels().add(
                                                    item.label.toString()
                                                )

                                                getPeopleSortOrders().add(
                                                    item.defaultSortOrder.toString()
                                                )
                                                isShowPeople = false
                                            }

                                            // Each subsection's visibility flag is written whether
                                            // it is visible or not.
                                            updateTabVisibility(
                                                item.eventSubectionMetaName.toString(),
                                                ifvisible
                                            )

                                        }

                                        if (isShowPeople) {

                                            if (tabsList.containsKey(eventSectionMetaName)) {
                                                val model =
                                                    tabsList.get(eventSectionMetaName)
                                                tabsList.remove(eventSectionMetaName)
                                                model?.let { filteredTabs.remove(it) }
                                            }
                                        }
                                    }

                                }

                                // Titles are written in both passes. The web pass runs second, so
                                // its label overwrites the mobile one, and a null label is stored
                                // as given.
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
                            (binding as HomeBinding).rvTabs.itemAnimator?.let {
                                if (it is SimpleItemAnimator) it.supportsChangeAnimations =
                                    false // update without animation
                            }

                            (binding as HomeBinding).rvTabs.itemAnimator?.changeDuration =
                                0L // no change animation
                            // With no web tabs, the existing adapter is not replaced.
                            if (filteredTabs.isNotEmpty()) {
                                tabAdapter = TabsAdapter(filteredTabs, this, TabSelectionListener(this))
                                (binding as HomeBinding).rvTabs.adapter = tabAdapter
                            }

                            if (pendingTabOrignalName != null && !hasPendingTabSelection) {
                                // fragmentToShowIndex must fall within filteredTabs. It is only
                                // set there by the web pass, which is what clears the flag.
                                selectTab(filteredTabs.get(fragmentToShowIndex))
                            }

                            getDefaultTabHomePage()

                        }

                        if (stateCallResponse?.eventSettings != null) {

                            applyEventSettings(stateCallResponse?.eventSettings)
                        }

                        if (stateCallResponse?.eventData != null) {
                            setupEventPager(stateCallResponse?.eventData)
                        }

                        // The deep link from previewData is handled only on pull-to-refresh. It is
                        // an empty string when absent.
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
                        // Bottom tabs are built at most once per activity instance. Both mobile
                        // tabs and navigateCallResponse must be present, and there is no retry
                        // until the next state call.
                        if (!isNavigationApiCalled) {
                            if (!(stateCallResponse?.mobileTab.isNullOrEmpty()) && navigateCallResponse != null) {
                                isNavigationApiCalled = true
                                updateBottomTabs()
                                setBottomBarVisibility(true)
                            }
                        }
                        // The language and timezone check is skipped once onboarding has started.
                        if (!onboardingStarted) {
                            checkLanguageAndTimezone()
                        }
                    }

                }
            }

            else -> {
                // The error message shows for 3000 ms. The lists and flags cleared above stay
                // cleared.
                AppUtils.showSnackbar(this@MainActivity, response.error?.message ?: this@MainActivity.getString(com.torritra.smartpack.R.string.SOMETHING_WENT_WRONG),(this@MainActivity.window.decorView as ViewGroup),3000)
            }
        }

    }

}
