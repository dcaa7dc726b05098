package com.torritra.ui.activity.main

import app.sessions.TabsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import main.ui.BaseActivity
import booth.VirtualBoothFragmentV2
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import config.AppConfig
import databinding.ActivityMainBinding
import engage.EngageFragment
import feed.EventFeedFragmentV2
import app.ui3.EntityHoverNavigator
import app.ui3.PreferenceStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import livestatus.LiveStatusConsumer
import meetings.MeetingsFragment
import navigation.NavigationConsumer
import repositories.GuestNavigationErrorMapper
import repositories.GuestNavigationMapper
import repositories.LiveStatusErrorMapper
import repositories.LiveStatusMapper
import app.mapping.LiveStatusRepository
import app.mapping.NavigationCallRepository
import repositories.NavigationErrorMapper
import repositories.NavigationMapper
import tabs.AgendaFragment
import tabs.HappeningNowListFragment
import app.ui.LeaderboardListFragment
import tabs.LoungeFragment
import tabs.PeopleFragment
import tabs.ReceptionFragmentV2
import tabs.RoomFragment
import theme.ThemeColors
import app.ui3.AppUtils

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {

    fun refreshNavigation(isState: Boolean) {
        val navigationCallRequest = NavigateCallRequest().apply { source = "COMMUNITY" }
        val navigationCallModel = Request(Payload(navigationCallRequest))

        val livedataRequest =
            Request(Payload(LiveStatusCallRequest().apply { source = "COMMUNITY" }))

        // Live status: map the result, turn errors into a result and start with a loading state
        val liveStatusViewModel = getLiveStatusViewModel()
        AppUtils.isUserLoggedIn(this)
        val liveStatusRepository = liveStatusViewModel.liveStatusRepository
        val liveStatusObservable =
            liveStatusRepository.apiService.getLiveStatus(livedataRequest).toObservable()
        // startWith emits Loading before anything from the request, so the consumer always sees
        // Loading first.
        val liveStatusCall = io.reactivex.internal.operators.observable.m_2(
            io.reactivex.internal.operators.observable.k_2(liveStatusObservable, LiveStatusMapper),
            LiveStatusErrorMapper
        ).startWith(LiveStatusRepository.Result.Loading)
        // Both requests run on the io scheduler and deliver to their consumers on the main thread.
        val ioScheduler = Schedulers.io()
        com.google.common.base.b_2.a(
            liveStatusCall.subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveStatusConsumer(liveStatusViewModel)),
            liveStatusViewModel.compositeDisposable
        )
        // Every call to refreshNavigation registers another observer owned by this activity. Each
        // one stays until the activity is destroyed.
        getLiveStatusViewModel().liveStatusResult.observe(this) {
            updateLoungeLive(it.dashboard?.loungeLive == 1)
        }

        getLiveStatusViewModel().error.observe(this) {
        }

        // Navigation: guest navigation when logged out, otherwise the full navigation call
        val navigationCallViewModel = getNavigationCallViewModel()
        val isLoggedIn = AppUtils.isUserLoggedIn(this)
        val navigationCallRepository = navigationCallViewModel.navigationCallRepository
        // Logged-out users fetch guest navigation. Logged-in users reset guest navigation first
        // and then fetch navigation with the COMMUNITY request built above.
        val navigationCall = if (!isLoggedIn) {
            val guestNavigation =
                navigationCallRepository.apiService.getGuestNavigation().toObservable()
            io.reactivex.internal.operators.observable.m_2(
                io.reactivex.internal.operators.observable.k_2(guestNavigation, GuestNavigationMapper),
                GuestNavigationErrorMapper
            ).startWith(NavigationCallRepository.Result.Loading)
        } else {
            navigationCallRepository.apiService.resetGuestNavigation()
            val navigation =
                navigationCallRepository.apiService.getNavigation(navigationCallModel).toObservable()
            io.reactivex.internal.operators.observable.m_2(
                io.reactivex.internal.operators.observable.k_2(navigation, NavigationMapper),
                NavigationErrorMapper
            ).startWith(NavigationCallRepository.Result.Loading)
        }
        com.google.common.base.b_2.a(
            navigationCall.subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NavigationConsumer(navigationCallViewModel)),
            navigationCallViewModel.compositeDisposable
        )
        getNavigationCallViewModel().navigateResult.observe(this) {
            // Navigation results trigger the visibility check. The check reads stateCallResponse
            // and profile, so it only has an effect once the state call has answered.
            navigateCallResponse = it

            updateAgendaMeetingsVisibility()
        }
        getNavigationCallViewModel().throwable.observe(this) {
        }
    }

    var pendingTabName: String? = null

    var fragmentToShowIndex: Int = 0

    var loungeFragment: LoungeFragment? = null

    var virtualBoothFragment: VirtualBoothFragmentV2? = null

    var peopleFragment: PeopleFragment? = null

    var roomsFragment: RoomFragment? = null

    var leaderboardFragment: LeaderboardListFragment? = null

    var agendaFragment: AgendaFragment? = null

    var engageFragment: EngageFragment? = null

    var eventFeedFragment: EventFeedFragmentV2? = null

    var receptionFragment: ReceptionFragmentV2? = null

    var meetingsFragment: MeetingsFragment? = null

    var happeningNowFragment: HappeningNowListFragment? = null

    /**
     * The default tag is the fragment's class name, so each fragment type has at most one back
     * stack entry. A null fragment falls back to the tag of a plain Fragment.
     */
    private fun showFragment(f: Fragment?, tag: String = (f ?: Fragment()).javaClass.name) {
        openFragment(f, tag)
    }

    fun updateLoungeLive(isLive: Boolean) {
        // Both lookups compare trimmed names. selectTab and selectTabByName match names exactly.
        val data = tabs.indexOfFirst { it.tabOrignalName.trim() == "LOUNGE" }
        val visData = filteredTabs.indexOfFirst { it.tabOrignalName.trim() == "LOUNGE" }
        // A lounge tab in tabs is handled through setTabVisibility. Otherwise the live flag is set
        // on the filtered copy, and only that row is redrawn.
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

    fun fetchStateCall(showLoader: Boolean) {
        val request = StateCallRequest().apply {
            source = "COMMUNITY"
            event_id = AppConfig.eventId
            app_version = "1.0.0"
            device_type = "ANDROID"
            // A language code that is not numeric falls back to 34.
            language = AppConfig.getLanguageCode().toIntOrNull() ?: 34
        }
        val requestPayload = Payload(request)
        val payload = Request(requestPayload).apply { this.payload = requestPayload }
        stateCallViewModel.fetchStateCalls(showLoader, AppConfig.eventId, payload)
        // Each call adds another observer on the same LiveData, in addition to starting a new
        // fetch.
        stateCallViewModel.stateCallResponse.observe(this) {
            stateCallResponse = it
        }
        stateCallViewModel.error.observe(this) {
        }
    }

    private val stateCallViewModel: StateCallViewModel by viewModels()

    var stateCallResponse: StateCallResponse? = null

    var profile: Profile? = null

    var navigateCallResponse: NavigateCallResponse? = null

    var tabAdapter: TabsAdapter? = null

    val tabs = ArrayList<TabsModel>()

    val filteredTabs = ArrayList<TabsModel>()

    var savedTabState: String? = null

    var isLoungeVisible: Boolean = false

    var pendingTabIndex = 0

    var hasPendingTab: Boolean = false

    var savedTabName: String? = null

    /** This entitySource contains source page where data was received.*/
    var entitySource: String = ""

    /** Shows the agenda/meetings entry when exactly one matching web tab is visible to the profile. */
    fun updateAgendaMeetingsVisibility() {
        // Until a state call response has arrived, the layout keeps whatever visibility it already
        // has.
        if (stateCallResponse != null) {
            // singleOrNull gives null when there are zero or several AGENDA entries, and either
            // case counts as not visible.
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
                .load(tab.icon)
                .into(binding.lTabs.ivIcon)
        }
        binding.lTabs.ivIcon
            .setColorFilter(ContextCompat.getColor(this, R.color.white))
        // Names must match exactly. "Embed Your App" is matched by that literal text. An unknown
        // name opens nothing, but the tab colors are still reapplied.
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

    fun openFragment(fragment: Fragment?, tag: String?) {
        // This replaces the whole arguments bundle. When the intent carries entity data, any
        // arguments set earlier, such as the bundle from selectTabByName, are dropped.
        if (intent.hasExtra("TAG_ENTITY_RESPONSE_DATA")) {
            val bundle = Bundle()
            bundle.putParcelable(
                "TAG_ENTITY_RESPONSE_DATA",
                intent.getParcelableExtra("TAG_ENTITY_RESPONSE_DATA")
            )
            fragment?.arguments = bundle
        }
        // The source is written into the arguments the fragment already has. A fragment with no
        // arguments bundle gets no source.
        if (entitySource.isNotEmpty() && fragment != null) {
            val bundle = fragment.arguments
            bundle?.putString("TAG_ENTITY_SOURCE", entitySource)
        }

        val title = tag ?: ""
        val foregroundContainer = R.id.layout_inflate
        val fm = supportFragmentManager
        // Reuse the fragment if it is already on the back stack or attached
        val isFragmentExist = fm.popBackStackImmediate(title, 0) || fm.findFragmentByTag(title) != null
        // popBackStackImmediate with flag 0 pops every entry above the one named by the tag and
        // keeps that entry. A tab opened again therefore returns to the top without a second copy
        // being added.
        if (!isFragmentExist) {
            val ft = fm.beginTransaction()
            ft.add(foregroundContainer, fragment ?: Fragment(), title)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.addToBackStack(title)
            ft.commit()

            // The entity extra is removed only after a new fragment is added. If an existing
            // fragment is reused, the extra stays on the intent and the next openFragment call
            // passes it on again.
            if (intent.hasExtra("TAG_ENTITY_RESPONSE_DATA"))
                intent.removeExtra("TAG_ENTITY_RESPONSE_DATA")
        }
    }

    fun selectTabByName(tabName: String, bundle: Bundle?) {
        val findInAllTabs = tabs.find { it.tabOrignalName == tabName }
        // Tabs found in tabs are not shown directly. Their index and name are recorded as pending,
        // and updateBottomTabs is called to act on them.
        if (findInAllTabs == null) {
            val findInFilteredTabs = filteredTabs.find { it.tabOrignalName == tabName }
            findInFilteredTabs?.tabFragment?.arguments = bundle
            findInFilteredTabs?.tabFragment?.arguments = bundle
            if (findInFilteredTabs != null) {
                selectTab(findInFilteredTabs)
                // Without an adapter the tab is still shown, but the selection flags in the list
                // are left as they were.
                val adapter = tabAdapter ?: return
                val tabId = findInFilteredTabs.tabId
                val size = adapter.tabList.size
                // Only rows whose tabId equals the chosen tab's id end up selected; every other
                // row is cleared.
                for (i in 0 until size) {
                    adapter.tabList[i].isSelected = adapter.tabList[i].tabId == tabId
                }
                adapter.notifyDataSetChanged()
            } else {
                // Only AGENDA, ROOMS and LOUNGE show a not-accessible alert, and any other missing
                // name is ignored. ROOMS is reported under the key ROOM.
                when (tabName) {
                    "AGENDA" -> {
                        EntityHoverNavigator.showNotAccessibleAlert(
                            this,
                            "AGENDA",
                            getString(R.string.SESSION_NOT_ACCESSIBLE)
                        )
                    }

                    "ROOMS" -> {
                        EntityHoverNavigator.showNotAccessibleAlert(
                            this,
                            "ROOM",
                            getString(R.string.ROOM_NOT_ACCESSIBLE)
                        )
                    }

                    "LOUNGE" -> {
                        EntityHoverNavigator.showNotAccessibleAlert(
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
            val index = tabs.indexOf(findInAllTabs)
            val fragment = tabs[index].tabFragment
            fragment?.arguments = bundle
            fragmentToShowIndex = index
            hasPendingTab = true
            pendingTabName = tabName
            updateBottomTabs()
        }
    }

    /**
     * All four bottom items, icons and labels alike, get the same primary font color.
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

}
