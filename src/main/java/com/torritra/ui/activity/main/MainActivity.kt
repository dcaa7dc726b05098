package com.torritra.ui.activity.main

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import main.ui.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.models.TabsModel
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import engage.EngageFragment
import feed.EventFeedFragment
import header.HeaderAdapter
import meetings.MeetingsFragment
import app.sessions.TabsAdapter
import settings.SettingsStore
import app.ui.sheet.EventSwitchDialog
import ui.AgendaFragment
import app.ui.ChatFragment
import ui.HappeningNowFragment
import app.ui.LeaderboardListFragment
import ui.ListFragmentComponentBuilder
import ui.PeopleFragment
import ui.RoomFilterFragment

class MainActivity : BaseActivity("MainActivity"),
    View.OnClickListener {

    companion object {
        /**
         * Equal to the starting values of fragmentToShowIndex and selectedTabPosition.
         */
        const val DEFAULT_INDEX = 0
    }

    var activity: Activity? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var isScreenOpenedFromNotification = false
    /**
     * BottomSheetBehavior state constants start at 1, so 0 matches no state and means none has
     * been recorded yet.
     */
    var bottomSheetState = 0
    var slideOffset = 0f
    var handlerDelay = 10L
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Created lazily on first access and kept across configuration changes; reading it before the
     * activity is attached to its Application throws IllegalStateException.
     */
    val stateCallViewModel: StateCallViewModel by viewModels()
    val navigateCallViewModel: NavigationCallViewModel by viewModels()
    val liveStatusViewModel: LiveStatusViewModel by viewModels()
    var navigateCallResponse: NavigateCallResponse? = null
    lateinit var tabAdapter: TabsAdapter
    lateinit var headerAdapter: HeaderAdapter
    /**
     * HashMap has no defined iteration order, so looping over it gives no stable tab order.
     */
    val tabsListModel = HashMap<String, TabsModel>()
    val list = ArrayList<TabsModel>()
    val tabList = ArrayList<TabsModel>()
    var sectionNamesList = ArrayList<String>()
    var roomNameList = ArrayList<String>()
    var tabNamesList: ArrayList<String> = ArrayList()
    var navigationDrawer: EventSwitchDialog? = null

    // Placeholder value for an empty nested list
    val emptyListJson = "[[]]"
    var fragmentToShowIndex = 0
    var isFromNotification = false
    /**
     * Nullable but starts empty, so readers must treat both null and "" as no value.
     */
    var screenName: String? = ""
    var pageName: String? = ""
    var isFirstResume = true
    /**
     * Reading any lateinit fragment below before it is assigned throws
     * UninitializedPropertyAccessException; happeningNowFragment is nullable instead and needs a
     * null check.
     */
    lateinit var loungeFragment: ListFragmentComponentBuilder
    lateinit var virtualBoothFragment: SettingsStore
    lateinit var peopleFragment: PeopleFragment
    lateinit var RoomFilterFragment: RoomFilterFragment
    lateinit var LeaderboardListFragment: LeaderboardListFragment
    lateinit var agendaFragment: AgendaFragment
    lateinit var engageFragment: EngageFragment
    lateinit var eventFeedFragment: EventFeedFragment
    lateinit var receptionFragment: ChatFragment
    lateinit var meetingsFragment: MeetingsFragment
    var happeningNowFragment: HappeningNowFragment? = null
    /**
     * Same rule as screenName: null and "" both mean no action.
     */
    var appLinkAction: String? = ""
    var appLinkAction2: String? = ""
    var selectedTabName = ""
    var selectedSectionName = ""
    var selectedRoomName = ""
    var selectedModuleName = ""

    val requestCode = 100
    val mainViewModel: UserViewModel by viewModels()
    val eventListViewModel: EventListViewModel by viewModels()
    var pendingAction: String? = null
    var selectedTabPosition = 0
    var isFirstTime = true
    var areSaved = false
    var hasData = false
    var eventType = ""

    val loginPrefs: WelcomeVideoViewModel by viewModels()
    var entitySource = ""
    var stateCallResponse: StateCallResponse? = null
    var profile: Profile? = null

    var isBannerShown = true
}
