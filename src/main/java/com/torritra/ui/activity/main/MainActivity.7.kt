package com.torritra.ui.activity.main

import analytics.trackScreen
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.appcompat.widget.n0_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import main.ui.BaseActivity
import main.ui.EventSwitchHandler
import main.ui.HeightCaptureListener
import main.ui.MainBottomSheetCallback
import main.ui.ToolbarHeightListener
import booth.VirtualBoothFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.event_list.EventListViewModel
import config.AppConfig
import consumers.EventListConsumer
import databinding.ActivityMainBinding
import app.ui.sheet.EventSwitchDialog
import engage.EngageFragment
import events.BannerVisibilityEvent
import feed.EventFeedFragment
import fragments.AgendaFragment
import app.ui.ChatFragment
import fragments.HappeningNowFragment
import app.ui.LeaderboardListFragment
import fragments.ListFragmentComponentBuilder
import fragments.PeopleListFragment
import fragments.RoomFilterFragment
import java.lang.reflect.Type
import json.fromJson
import lifecycle.LifecycleRegistrar
import meetings.MeetingsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adapters.MultiEventAdapter
import scroll.SheetScrollListener
import socket.SocketEvent
import socket.SocketResponse
import themes.ThemeColors
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import views.hide

/**
 * Main screen. It builds the tab fragments, the bottom-sheet drawer and the event list. EventBus
 * registration and the socket connection happen in onStart and are undone in onDestroy.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {
    var cachedEventId: String? = null
    var cachedEventType: String? = null
    lateinit var eventListViewModel: Lazy<EventListViewModel>
    var handler: Handler? = null
    var pendingRunnable: Runnable? = null
    var sectionNames: ArrayList<String>? = null
    var roomNames: ArrayList<String>? = null
    var tabNames: ArrayList<String>? = null
    val tabs = ArrayList<TabsModel>()
    lateinit var loungeFragment: ListFragmentComponentBuilder
    lateinit var virtualBoothFragment: VirtualBoothFragment
    lateinit var peopleFragment: PeopleListFragment
    lateinit var roomsFragment: RoomFilterFragment
    lateinit var leaderboardFragment: LeaderboardListFragment
    lateinit var agendaFragment: AgendaFragment
    lateinit var eventFeedFragment: EventFeedFragment
    lateinit var receptionFragment: ChatFragment
    lateinit var meetingsFragment: MeetingsFragment
    lateinit var happeningNowFragment: HappeningNowFragment
    var youtubeLink: String? = null
    val tabsByKey = HashMap<String, TabsModel>()
    lateinit var navigationCallViewModelLazy: Lazy<NavigationCallViewModel>
    lateinit var engageFragment: EngageFragment
    var headerAdapter: MultiEventAdapter? = null
    var eventSwitchDialog: EventSwitchDialog? = null
    var activity: Activity? = null
    var hasPendingSelection = false
    var pendingTabName: String? = null
    var fragmentToShowIndex = 0
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var entitySource: String? = null
    var stateCallResponse: StateCallResponse? = null
    var profile: Profile? = null
    var isSheetExpanded = false
    var bannerOffsetY: Int = 0
    var isNavigating: Boolean = false
    var sheetSlideOffset = 0f
    var bottomBarUpdated = false
    var lastTabKey: String? = null
    lateinit var accountViewModel: Lazy<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, so this has to stay ahead of
        // setBindingLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setStatusBarColor(ThemeColors.statusBarColor(this))
        var flags = window.decorView.systemUiVisibility // get current flag
        // A color with luminance below 0.5 clears the light-status-bar flag, so icons draw light
        // on a dark bar. A brighter color sets the flag, so icons draw dark.
        val isLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; older versions keep the current
        // flags unchanged.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags
        }

        window.decorView.systemUiVisibility = flags

        activity = this
        setBindingLayout(R.layout.activity_main)
        isNavigating = false
        if (intent.hasExtra("NavigateTo")) {
            pendingTabName = intent.getStringExtra("NavigateTo")
        }
        // Lounge live state arrives both here and from socket "lounge" messages, and both go
        // through updateLoungeLive.
        getNavigationCallViewModel().loungeLiveStatus.observe(this) {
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

        // The keys are navigation keys. "Embed Your App" is not upper-case and must be looked up
        // exactly as written. SCAN_LEADS and "Embed Your App" hold a bare Fragment().
        tabsByKey["RECEPTION"] = TabsModel("Reception", receptionFragment)
        tabsByKey["EVENT_FEED"] = TabsModel("Feed", eventFeedFragment)
        tabsByKey["PEOPLE"] = TabsModel("People", peopleFragment)
        tabsByKey["AGENDA"] = TabsModel("Session", agendaFragment)
        tabsByKey["VIRTUAL_BOOTH"] = TabsModel("Virtual Booth", virtualBoothFragment)
        tabsByKey["LOUNGE"] = TabsModel("Lounge", loungeFragment)
        tabsByKey["HAPPENING_NOW"] = TabsModel("HAPPENING NOW", happeningNowFragment)
        tabsByKey["LEADERBOARD"] = TabsModel("Leader Board", leaderboardFragment)
        tabsByKey["ROOMS"] = TabsModel("Room", roomsFragment)
        tabsByKey["ENGAGE"] = TabsModel("Contest", engageFragment)
        tabsByKey["MEETINGS"] = TabsModel("My Schedule", meetingsFragment)
        tabsByKey["SCAN_LEADS"] = TabsModel("Scan Leads", Fragment())
        tabsByKey["Embed Your App"] = TabsModel("Embed Your App", Fragment())

        binding.layoutBottomBar.bottomNavContainer.viewTreeObserver.addOnGlobalLayoutListener(
            ToolbarHeightListener(
                this
            )
        )

        // This runs before handler, pendingRunnable and bottomSheetBehavior are assigned.
        refreshNavigation(false)

        handler = Handler(Looper.getMainLooper())
        pendingRunnable = n0_2(this)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetDrawer)

        val peekHeight = resources.getDimension(R.dimen._10dp).toInt()
        val param = binding.relNotch.layoutParams
        param.height = peekHeight
        binding.relNotch.layoutParams = param
        // The drawer's minimum and peek height are the full display height minus a tenth, using
        // integer division: 2340 px gives 2340 - 234 = 2106. The sheet starts hidden, so nothing
        // shows until its state changes.
        binding.bottomSheetDrawer.minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 10
        bottomSheetBehavior.setPeekHeight(binding.bottomSheetDrawer.minimumHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Shared between the layout listener and the scroll listener below
        val sheetContentHeight = ri.o_2()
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

        binding.ivSheetClose.setOnClickListener(com.google.android.exoplayer2.ui.d_2(this))
        binding.ivSheetExpand.setOnClickListener(
            com.google.android.exoplayer2.ui.k_2(
                this
            )
        )

        val eventLogo = PreferenceStore.getInstance(this)?.getString("EVENT_LOGO_IN_NAV", "")
        val isEventLogoOn = PreferenceStore.getInstance(this)
            ?.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) == true

        // Branding defaults to on when the key is absent, and the event logo to off. If
        // getInstance returns null, the == true comparison turns both into false.
        val isAppBrandingOn = PreferenceStore.getInstance(this)?.getBoolean(
                "IS_TORRITRA_BRANDING_ON",
                true
            ) == true
        if ((eventLogo ?: "").isNotEmpty() && isEventLogoOn) {
            // For logo "a.png" and organiser 12 the URL is imageBaseUrl followed by
            // "logo/12/300/a.png".
            val finalUrlSocket = StringBuilder(Store.baseUrl).append("logo/")
                .append(AppConfig.organiserId).append("/300/")
                .append(eventLogo).toString()
            Glide.with(this).load(finalUrlSocket).into(binding.ivEventLogo)
        }

        hasPendingSelection = false
        // The four branches cover every combination of the two flags. The event logo shows
        // whenever its flag is on, and the branding row only when branding is on and the event
        // logo is off. hasPendingSelection ends up true only when both are on.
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

        // Only multi-event setups make the event header clickable; otherwise the anchor is hidden.
        if (Store.eventType == Store.EventType.MULTI.name) {
            binding.layoutEventName.setOnClickListener(this)
            binding.layoutBranding.setOnClickListener(this)
            binding.ivNavigationAnchor.setOnClickListener(this)
        } else {
            binding.ivNavigationAnchor.hide()
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            // The preferences file name includes the app name and event type, so each event type
            // keeps its own store. onStart builds the same name.
            PreferenceStore.instance?.preferences = getSharedPreferences("TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}",
                Context.MODE_PRIVATE)
        }
        val eventMapString = PreferenceStore.instance?.getString("MultiEventLoggedInUsersData", "")
        val token: Type = AppUtils.LoggedInUsersTypeToken().type
        // The map's keys are event ids, and they feed the getEventsByIds request below. A null map
        // skips that request.
        val eventMap = eventMapString.fromJson(token) as HashMap<String, String>?

        headerAdapter = MultiEventAdapter(
            this, AppConfig.eventId, EventSwitchHandler(this, eventMap)
        )

        binding.rvEvents.adapter = headerAdapter
        binding.rvEvents.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The observer is registered before the request below so the fetched list reaches
        // setupEventPager.
        eventListViewModel.value.eventList.observe(this) {
            this.setupEventPager(it)

        }

        if (eventMap != null) {
            val eventIds = ArrayList(eventMap.keys)
            val viewModel = eventListViewModel.value
            com.google.common.base.b_2.a(
                viewModel.repository.apiService.getEventsByIds(eventIds)
                    .f(uh.a_2.b)
                    .b(hh.a_2.a())
                    .d(EventListConsumer(viewModel)),
                viewModel.disposables
            )
        }

        if (hasVisibleSection()) {
            binding.layoutDrawerHeader.setBackgroundColor(
                ThemeColors.themeColor(this)
            )
        }

        updateEventLogo()
        val darkGreenDrawable =
            binding.layoutBottomBar.liveIndicatorSessions.background as GradientDrawable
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
        // entitySource stays null when the extra is absent.
        if (intent.hasExtra("TAG_ENTITY_SOURCE")) entitySource =
            intent.extras?.getString("TAG_ENTITY_SOURCE", "") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        socketManager().socket.disconnect()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
    var isBannerShown = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BannerVisibilityEvent?) {
        // A visible event slides the bar to 0 only once. Any other event, including null, slides
        // it back to bannerOffsetY only if the banner was shown, so repeats are ignored.
        if (event != null && event.visible && !isBannerShown) {
            binding.layoutBottomBar.bottomNavContainer.clearAnimation()
            binding.layoutBottomBar.bottomNavContainer.animate().translationY(0f).setDuration(200L)
            isBannerShown = true
        } else if (isBannerShown) {
            binding.layoutBottomBar.bottomNavContainer.clearAnimation()
            binding.layoutBottomBar.bottomNavContainer.animate()
                .translationY(this@MainActivity.bannerOffsetY.toFloat()).setDuration(200L)
            isBannerShown = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Missing names become empty strings. "Ana" with no last name gives "Ana ", and no names
        // at all give a single space.
        val name = "${PreferenceStore.getInstance(this)?.getString("LoggedInUserFirstName", "")?.takeIf { it.isNotEmpty() } ?: ""} ${PreferenceStore.getInstance(this)?.getString("LoggedInUserLastName", "")?.takeIf { it.isNotEmpty() } ?: ""}"
        val avatarBackground = AppUtils.getInitials(name)

        val url = StringBuilder()
            .append(Store.baseUrl)
            .append("profile/")
            .append(PreferenceStore.getInstance(this)?.getString("LoggedInUserProfileThumb", "")?.takeIf { it.isNotEmpty() } ?: "")
            .toString()

        // The request is loaded with the application context, so Glide does not tie it to this
        // activity's lifecycle.
        Glide.with(applicationContext)
            .j()
            .load(url)
            .x(avatarBackground)
            .diskCacheStrategy(DiskCacheStrategy.a)
            .into(binding.ivProfile)
        binding.ivProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        event?.message?.apply {
            println("Socket response in screen main activity -> $this")
            val websocketModel = Gson().fromJson(this.toString(), SocketResponse::class.java)
            websocketModel?.apply {
                // Only messages on this event's "globalConfig_<eventId>" channel act, e.g.
                // "globalConfig_123". The type is matched ignoring case, and other types are
                // ignored.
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

    override fun onStart() {
        super.onStart()
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = getSharedPreferences("TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}",  Context.MODE_PRIVATE)
        }
        // The socket connects only with a non-empty access token, while onDestroy disconnects it
        // unconditionally.
        if (PreferenceStore.instance?.getString("AccessToken", "")?.isNotEmpty() == true) {
            socketManager().socket.connect()
        }
        // EventBus throws if the same subscriber registers twice. onStart runs on every return to
        // the foreground, while unregistering happens only in onDestroy, so this check has to
        // stay.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
