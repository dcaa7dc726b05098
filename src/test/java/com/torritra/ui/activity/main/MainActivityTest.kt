/*
 * Robolectric tests for MainActivity. The usual path runs SplashScreenActivity, which does the
 * state call, and then starts MainActivity with the intent Splash produced. The tests check the
 * tab registry and filtered tabs, tab switching, the bottom-sheet drawer, the event header and its
 * links, socket-driven live flags, switching events and the timezone prompt. Most tests wait on
 * asynchronous backend answers with idleUntil. Tests that change the global AppConfig.eventId put
 * it back to "1" in finally blocks so that later tests see event 1.
 */
package com.torritra.ui.activity.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapters.TimezoneAdapter
import app.ui.LeaderboardListFragment
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import org.robolectric.shadows.ShadowDialog
import app.ui3.PreferenceStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.splash.SplashScreenActivity
import fragments.PeopleListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dialogs.SessionDetailDialog
import testutil.fingerTap
import testutil.idleUntil
import app.ui.sheet.LanguageSelectionDialog
import com.torritra.models.statecall.EventSettings
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.profile.ProfileActivity
import config.AppConfig
import notification.NotificationListFragment
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowAlertDialog
import socket.SocketEvent

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A getter, so each read fetches the current PreferenceStore instance for the application.
     */
    private val prefs get() = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun logIn() {
        testutil.logIn()
    }

    /** Splash runs the state call (cached for the main screen) and starts MainActivity. */
    private fun launch(): MainActivity {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        var next: Intent? = null
        // Splash starts MainActivity from the application context, so the application's shadow
        // holds the intent.
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Building MainActivity from Splash's own intent carries over whatever extras Splash
        // attached.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun started(): MainActivity {
        val activity = launch()
        // Tabs come from the state call and the flag from the navigation call, so both must have
        // arrived before a test uses the tabs.
        idleUntil { activity.filteredTabs.isNotEmpty() && activity.isNavigationApiCalled }
        return activity
    }

    @Test
    fun setsUpTabRegistryAndHiddenDrawer() {
        val activity = launch()
        // The registry holds all 13 known tab names, whatever the event enables, including
        // MEETINGS, which stateCallBuildsTabsAndFlags expects to be filtered out.
        assertEquals(setOf("RECEPTION", "EVENT_FEED", "PEOPLE", "AGENDA", "VIRTUAL_BOOTH", "LOUNGE", "HAPPENING_NOW", "LEADERBOARD",
            "ROOMS", "ENGAGE", "MEETINGS", "SCAN_LEADS", "Embed Your App"), activity.tabsListModel.keys)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetBehavior.state)
        assertTrue(activity.binding.layoutBottomBar.layoutPoweredBy.tvPoweredBy.text.isNotEmpty())
    }

    @Test
    fun navigationCallDeliversTheProfile() {
        val activity = launch()
        idleUntil { activity.navigateCallResponse != null }
        assertEquals("ATTENDEE", activity.navigateCallResponse?.userRole)
        assertEquals(listOf("Attendee"), activity.navigateCallResponse?.profile?.groups)
        idleUntil { activity.isNavigationApiCalled && activity.liveStatusViewModel.liveStatusResult.value != null }
        assertEquals(1, activity.liveStatusViewModel.liveStatusResult.value?.success?.data?.dashboard?.loungeLive)
        // Slot index 3 holds LOUNGE, so the fourth bottom tab's live marker shows while loungeLive
        // is 1.
        assertEquals("LOUNGE", activity.bottomFragmentArray[3].tabOrignalName)
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.tab4.visibility)
        assertEquals(View.VISIBLE, activity.binding.layoutAgendaMeetings.visibility)
    }

    @Test
    fun navigateResultSavesPrefsAndFetchesStateCall() {
        val activity = launch()
        idleUntil { activity.stateCallResponse != null }
        assertEquals("ATTENDEE", prefs.getString("USER_ROLE", ""))
        assertEquals("YES", activity.profile?.onboardingDone)
        assertTrue(prefs.getString("NAVIGATE_NEW_DATA_1", "").contains("Attendee"))
        assertNotNull(activity.stateCallResponse)
    }

    @Test
    fun stateCallBuildsTabsAndFlags() {
        val activity = started()
        assertEquals("SmartPack Summit", prefs.getString("EVENT_NAME", ""))
        val names = activity.filteredTabs.map { it.tabOrignalName }
        assertTrue(names.containsAll(listOf("AGENDA", "PEOPLE", "VIRTUAL_BOOTH", "LOUNGE", "ROOMS", "LEADERBOARD")))
        // MEETINGS is in the registry but not among the filtered tabs, so filtering drops tabs
        // this event does not enable.
        assertFalse("MEETINGS" in names)
        assertEquals(names.size, activity.binding.rvTabs.adapter!!.itemCount)
        assertTrue(prefs.getBoolean("ATTENDEES_TAB_VISIBILITY1", false))
        // The first bottom slot's label is the first bottom fragment's display name, not its
        // original key.
        assertEquals(activity.bottomFragmentArray[0].tabName, activity.binding.bottomBar.tvTabOne.text.toString())
    }

    @Test
    fun selectTabByNameShowsTheTabFragment() {
        val activity = started()
        activity.selectTabByName("PEOPLE", null)
        idleUntil { activity.supportFragmentManager.findFragmentByTag(PeopleListFragment::class.java.name) != null }
        val shown = activity.supportFragmentManager.findFragmentByTag(PeopleListFragment::class.java.name)!!
        // Tab fragments are shown inside the layout_inflate container.
        assertEquals(R.id.layout_inflate, (shown.view!!.parent as View).id)
        val rows = activity.binding.rvTabs
        // The clicks below assume row index equals filtered-tab index, which holds only once every
        // row is attached.
        idleUntil { rows.childCount == activity.filteredTabs.size }
        assertEquals(activity.filteredTabs.size, rows.childCount)
        rows.getChildAt(activity.filteredTabs.indexOfFirst { it.tabOrignalName == "LEADERBOARD" }).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(LeaderboardListFragment::class.java.name) != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(LeaderboardListFragment::class.java.name))
        // Clicks the row for a tab name and then drains the main looper so the fragment
        // transaction runs.
        val row = { name: String -> rows.getChildAt(activity.filteredTabs.indexOfFirst { it.tabOrignalName == name }).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle() }
        row("VIRTUAL_BOOTH")
        row("AGENDA")
        row("VIRTUAL_BOOTH")
        // After moving away and back to VIRTUAL_BOOTH, the fragment tagged with SettingsStore's
        // class name must still have a view.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(settings.SettingsStore::class.java.name)?.view)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thirdItemOpensDrawerAndBackClosesIt() {
        val activity = started()
        val sessions = activity.agendaFragment.getBinding().sessionRecyclerView
        // A laid-out first session row has to exist beneath the drawer, so a tap that leaks
        // through would open it.
        idleUntil { sessions.findViewHolderForAdapterPosition(0) != null }
        val third = activity.findViewById<View>(R.id.thirdItem)
        fingerTap(third)
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheetBehavior.state)
        // A finger tap on the drawer's header beside the event's date, a few pixels below the expand arrow, opens no session beneath it
        val arrow = IntArray(2).also { activity.binding.ivSheetExpand.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Window coordinates, horizontally centred on the arrow and 3 px below its bottom
            // edge. For an arrow at (100, 200) sized 24×24, the touch lands at (112, 227).
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, arrow[0] + activity.binding.ivSheetExpand.width / 2f, arrow[1] + activity.binding.ivSheetExpand.height + 3f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(SessionDetailDialog.TAG))
        // Back closes the collapsed drawer to hidden rather than leaving the activity.
        activity.onBackPressed()
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetBehavior.state)
        // A finger tap on People's blank part, opened from the bar over Agenda, opens no session beneath it
        fingerTap(activity.findViewById<View>(R.id.secondItem))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // sessions still refers to the agenda list, and its first row now lies under People's
        // empty area.
        fingerTap(sessions.getChildAt(0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(SessionDetailDialog.TAG))
        // The bottom bar is on screen again and its third item opens the drawer once more
        fingerTap(third)
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        // The bar must be visible, fully opaque and able to open the drawer again after the
        // earlier hide.
        assertEquals(listOf(true, 1f, BottomSheetBehavior.STATE_COLLAPSED), listOf(third.isShown, activity.binding.bottomBar.bottomBarLayout.alpha, activity.bottomSheetBehavior.state))
    }

    @Test
    fun eventSettingsFillTheHeaderAndOpenTheirLinks() {
        val activity = started()
        val b = activity.binding
        idleUntil { b.tvEventDate.text.isNotEmpty() }
        assertTrue(b.tvEventDate.text.contains(" - "))
        // The event start time is also stored in milliseconds, and a positive value shows it was
        // parsed.
        assertTrue(prefs.preferences.getLong("EVENT_START_MILLI", 0) > 0)
        // The Facebook icon stays hidden before applyEventSettings below supplies a Facebook URL.
        assertEquals(View.GONE, b.ivFacebook.visibility)
        assertEquals(View.VISIBLE, b.tvEventLive.visibility)
        b.layoutEventName.performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("SmartPack Summit", popup.findViewById<TextView>(R.id.txtEventName).text.toString())
        assertEquals(b.tvEventDate.text.toString(), popup.findViewById<TextView>(R.id.txtEventDate).text.toString())
        assertEquals(View.VISIBLE, popup.findViewById<TextView>(R.id.txtEventDate).visibility)
        // The dialog is not laid out on its own in the test, so it gets an exact 360×740 px layout
        // to give its views sizes.
        popup.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY)); layout(0, 0, 360, 740) }
        // For the popup's logo pager and the header pager, tells whether imgLogo holds a decoded
        // bitmap. A pager with no imgLogo counts as false.
        val logosDecoded = { listOf(popup.findViewById<View>(R.id.viewPagerLogo), b.eventPager).map { it.findViewById<ImageView>(R.id.imgLogo)?.drawable is BitmapDrawable } }
        idleUntil { logosDecoded().all { it } }
        assertEquals(listOf(true, true), logosDecoded())
        // For each consecutive pair in this order, the first view has width and the second starts
        // at or below the first one's bottom, so they stack in order.
        assertTrue(listOf(R.id.tvClosePopup, R.id.relativeLogo, R.id.txtEventName, R.id.txtEventDate, R.id.txtEventDescription).map { popup.findViewById<View>(it) }.zipWithNext { a, b -> a.width > 0 && b.top >= a.bottom }.all { it })
        b.ivWebsite.performClick()
        val site = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        // The test event's website URL is the backend base URL, opened with ACTION_VIEW.
        assertEquals(Store.baseUrl, site.dataString)
        activity.applyEventSettings(EventSettings(fbUrl = "facebook.com/smartpack", description = "About the summit"))
        b.ivFacebook.performClick()
        assertEquals("http://facebook.com/smartpack", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        b.eventDescription.performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun socketMessagesOnTheEventChannelMarkSessionsAndRoomsLive() {
        val activity = started()
        // AGENDA holds the first bottom slot, and its live marker on tab1 starts hidden.
        assertEquals("AGENDA", activity.bottomFragmentArray[0].tabOrignalName)
        assertEquals(View.VISIBLE, activity.binding.layoutBottomBar.navItemHome.visibility)
        assertEquals(View.GONE, activity.binding.bottomNavigation.tab1.visibility)
        EventBus.getDefault().post(SocketEvent("""{"channel":"globalConfig_2","data":{"type":"session","details":{"data":{"isLive":true}}}}"""))
        // The session is logged into event 1, so a message on the globalConfig_2 channel leaves
        // the agenda flag unset.
        assertFalse(prefs.getBoolean("AGENDA_IS_LIVE", false))
        EventBus.getDefault().post(SocketEvent("""{"channel":"globalConfig_1","data":{"type":"session","details":{"data":{"isLive":true}}}}"""))
        EventBus.getDefault().post(SocketEvent("""{"channel":"globalConfig_1","data":{"type":"ROOM","details":{"data":{"isLive":true}}}}"""))
        // A session message on this event's channel sets the agenda flag and shows tab1's marker,
        // and a ROOM message sets the room flag.
        assertTrue(prefs.getBoolean("AGENDA_IS_LIVE", false))
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.tab1.visibility)
        assertTrue(prefs.getBoolean("ROOM_IS_LIVE", false))
    }

    @Test
    fun pickingAnotherEventSwitchesToItAndExitOpensTheEventList() {
        try {
            AppConfig.eventId = "2"
            // Grace logs into event 2 first, so event 2 holds its own stored token. The finally
            // puts event 1 back even if the login fails.
            testutil.tapLogin("grace@example.com").let { idleUntil { it.isFinishing } }
        } finally {
            AppConfig.eventId = "1"
        }
        // Read after Ada's login below would give Ada's token, so Grace's is taken here.
        val grace = prefs.getString("AccessToken", "")
        testutil.tapLogin("ada@example.com").let { idleUntil { it.isFinishing }; assertTrue(it.isFinishing) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drops intents queued by the logins, so nextStartedActivity below sees only those started
        // by this MainActivity.
        app.clearNextStartedActivities()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The header lists both events that this device has logged into.
        idleUntil { activity.headerAdapter!!.itemCount == 2 }
        try {
            activity.headerAdapter!!.onEventSelected(activity.headerAdapter!!.events.first { it.id == 2 })
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Selecting an event only opens the drawer's confirmation. The switch happens on its
            // positive button.
            activity.navigationDrawer!!.binding.btnPositive.performClick()
            assertEquals("2", AppConfig.eventId)
            // Switching to event 2 restores the token saved for that event and restarts
            // MainActivity.
            assertEquals(grace, prefs.getString("AccessToken", ""))
            assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        } finally {
            AppConfig.eventId = "1"
        }
        activity.binding.btnHelp.performClick()
        // btnHelp broadcasts a FINISH_PIP control and then opens the event list.
        assertEquals("FINISH_PIP", app.broadcastIntents.last().getStringExtra("control_type"))
        assertEquals(EventListActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun profileWithoutTimezoneGetsAFixedPromptWhoseSaveRestarts() {
        // Without a timezone in user 101's settings, the main screen forces the timezone sheet.
        backend.Server.backend.settingsOf("101").remove("timezoneName")
        val activity = started()
        var sheet: LanguageSelectionDialog? = null
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(LanguageSelectionDialog.TAG) as LanguageSelectionDialog?; sheet != null }
        // The sheet cannot be dismissed, so the user must save a timezone.
        assertFalse(sheet!!.isCancelable)
        val rows = sheet!!.layoutBottomSheetBinding.rvItems
        idleUntil { rows.childCount > 0 }
        // The dialog window is laid out at 1000×1900 px so the height checks below see real sizes.
        sheet!!.dialog!!.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 1900) }
        assertEquals(listOf(true, "24-hour format"), listOf(sheet!!.layoutBottomSheetBinding.confirmButton.height > 0, sheet!!.layoutBottomSheetBinding.cb24HourFormat.text.toString()))
        assertEquals(listOf("Timezone", true), sheet!!.layoutBottomSheetBinding.tvTitle.run { listOf(text.toString(), height > 0) })
        // The name comes from the adapter's data at index 1, matching the row clicked next.
        val picked = (rows.adapter as TimezoneAdapter).timezones[1].name
        rows.getChildAt(1).performClick()
        sheet!!.layoutBottomSheetBinding.cb24HourFormat.isChecked = true
        sheet!!.layoutBottomSheetBinding.confirmButton.performClick()
        // Saving finishes this activity and starts a fresh MainActivity.
        idleUntil { activity.isFinishing }
        // Settings keys carry the event id as a suffix, here _1, and the server receives hour
        // format "24" and the picked name.
        assertTrue(prefs.getBoolean("IS_24_HOUR_FORMAT_1", false))
        assertEquals("24", backend.Server.backend.settings["101"]?.get("hourFormat"))
        assertEquals(picked, backend.Server.backend.settings["101"]?.get("timezoneName"))
        assertEquals(picked, prefs.getString("TimeZoneName_1", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun headerActionsOpenProfileMessagesAndNotifications() {
        // Built directly, without Splash, since these header actions need no state call.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        activity.binding.ivProfile.performClick()
        assertEquals(ProfileActivity::class.java.name, app.nextStartedActivity.component!!.className)
        activity.binding.btnMessages.performClick()
        assertEquals(MessageListActivity::class.java.name, app.nextStartedActivity.component!!.className)
        activity.binding.btnNotifications.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(NotificationListFragment.TAG))
        activity.binding.imgScanLead.performClick()
        assertEquals(ScanLeadActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(View.GONE, activity.binding.tvViewProfile.visibility)
        activity.binding.tvTakeSurvey.performClick()
        assertEquals(GeneralSurveyActivity::class.java.name, app.nextStartedActivity.component!!.className)
        prefs.putBoolean("IsLoggedIn", false)
        activity.binding.ivProfile.performClick()
        // With IsLoggedIn false, the profile icon finishes the activity instead of opening
        // ProfileActivity.
        assertTrue(activity.isFinishing)
    }
}
