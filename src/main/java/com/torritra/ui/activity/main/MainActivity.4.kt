package com.torritra.ui.activity.main

import app.sessions.TabsAdapter
import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import main.ui.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.statecall.EventSettings
import config.AppConfig
import databinding.HomeBinding
import theme.ThemeColors
import app.ui3.DateUtils
import com.torritra.ui.activity.main.SessionPrefs

class MainActivity : BaseActivity<HomeBinding>(), View.OnClickListener {

    var tabAdapter: TabsAdapter? = null
    /**
     * When true, updateBottomTabs opens and highlights the tab at fragmentToShowIndex.
     */
    var hasPendingTab: Boolean = false
    var fragmentToShowIndex: Int = 0

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var handlerToShowBottomBar: Handler
    lateinit var runnableToShowBottomBar: Runnable
    /**
     * Delay before the bottom bar reappears after the sheet is hidden.
     */
    var bottomBarDelayMillis: Long = 10L

    val bottomFragmentArray = ArrayList<TabsModel>()
    val filteredTabs = ArrayList<TabsModel>()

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

        // The bottom bar wins: the reception list is updated only when no bottom tab is named
        // ROOMS. Names match only after trimming and only in upper case.
        if (bottomSessionPosition != -1) {
            setTabVisibility(bottomSessionPosition, status)
            // Lazily create the shared preferences store
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            // ROOM_IS_LIVE is not keyed by event, unlike the tab visibility flags, so the last
            // value written applies to every event.
            SessionPrefs.instance?.putBoolean("ROOM_IS_LIVE", status)
        } else if (receptionSessionPosition != -1) {
            filteredTabs[receptionSessionPosition].live = status
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            SessionPrefs.instance?.putBoolean("ROOM_IS_LIVE", status)
            // Called only after the reception tab's live flag changes, never in the bottom bar
            // branch.
            tabAdapter?.h(receptionSessionPosition)
        }
    }

    fun updateTabVisibility(tabOrignalName: String, isVisible: Boolean) {
        when (tabOrignalName) {
            "ATTENDEES" -> {
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                // Keys end in the event ID, so each event keeps its own visibility. Tab names
                // other than these three are ignored.
                SessionPrefs.instance?.putBoolean(
                    "ATTENDEES_TAB_VISIBILITY${AppConfig.eventId}",
                    isVisible
                )
            }

            "SPEAKERS" -> {
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                SessionPrefs.instance?.putBoolean(
                    "SPEAKERS_TAB_VISIBILITY${AppConfig.eventId}",
                    isVisible
                )
            }

            "VIRTUAL_BOOTH" -> {
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
                SessionPrefs.instance?.putBoolean(
                    "BOOTHS_TAB_VISIBILITY${AppConfig.eventId}",
                    isVisible
                )
            }
        }
    }

    fun toggleBottomSheet() {
        // Only the expanded and collapsed states act; any other state leaves both the sheet and
        // the bottom bar untouched.
        if (bottomSheetBehavior.F == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bottomBar.bottomBarLayout.clearAnimation()
            binding.bottomBar.bottomBarLayout.animate().translationY(0f).duration = 700
            binding.bottomBar.bottomBarLayout.alpha = 1f
            // Posted so the scroll reset runs after the pending layout pass instead of being
            // undone by it.
            binding.bottomSheetContent.post { binding.bottomSheetContent.scrollTo(0, 0) }
            bottomSheetBehavior.E(BottomSheetBehavior.STATE_COLLAPSED)
        } else if (bottomSheetBehavior.F == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.E(BottomSheetBehavior.STATE_HIDDEN)
            // The bottom bar is shown again after bottomBarDelayMillis, 10 ms by default.
            handlerToShowBottomBar.postDelayed(runnableToShowBottomBar, bottomBarDelayMillis)
        }
    }

    fun updateBottomTabs() {
        if (bottomFragmentArray.isNotEmpty()) {

            if (hasPendingTab) {
                // fragmentToShowIndex must be below the list size here, or this throws
                // IndexOutOfBoundsException.
                val mTabModel = bottomFragmentArray[fragmentToShowIndex]
                openTab(mTabModel)
            }

            // There are only four slots, so tabs after the fourth are never drawn.
            if (bottomFragmentArray.size >= 1) {
                val icon = loadSvgDrawable(bottomFragmentArray[0].iconSvg)
                Glide.with(this@MainActivity).load(icon).into(binding.bottomBar.ivTabOne)
                binding.bottomBar.tvTabOne.text = bottomFragmentArray[0].tabName
                // fragmentToShowIndex is zero-based, so index 0 highlights slot one. Without a
                // pending tab every slot uses the inactive color.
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

        // The centre tab is styled even when the list is empty.
        val drawableBg = ContextCompat.getDrawable(
            this@MainActivity,
            com.torritra.smartpack.R.drawable.circle_tabbar
        ) as LayerDrawable
        val gradientDrawable =
            drawableBg.findDrawableByLayerId(com.torritra.smartpack.R.id.gradient_color) as GradientDrawable
        // The alphas 220, 180 and 120 out of 255 give about 86%, 71% and 47% opacity of the
        // primary color across the gradient.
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
        // Runs last so the live status is applied to slots that already hold their final icons and
        // labels.
        refreshLiveStatus()
    }


    fun applyEventSettings(settings: EventSettings?) {
        val b = binding
        // An empty or null name leaves the previous title text in place rather than clearing it.
        if (!settings?.name.isNullOrEmpty()) {
            b.tvEventName.text = settings?.name
            b.tvEventTitle.text = settings?.name
        }

        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                0
            )
        }
        val timeZonePrefs = SessionPrefs.instance
        println(
            "Time zone name1 - " + if (timeZonePrefs != null) {
                timeZonePrefs.getString("TimeZoneName_" + AppConfig.eventId, "")
            } else {
                ""
            }
        )

        // toLong() throws NumberFormatException on a non-numeric string, so a malformed start or
        // end time aborts the whole method before any icon or date is updated.
        val startTimeMillis = if (!settings?.startTimeMilli.isNullOrEmpty()) {
            val startMillis = settings?.startTimeMilli?.toLong() ?: 0L
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            val startPrefs = SessionPrefs.instance
            if (startPrefs != null) {
                // The start time is written with commit(), so it is on disk before the date text
                // is built. It is stored only when a start time is present, and the end time is
                // never stored.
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

        if (!settings?.fbUrl.isNullOrEmpty()) {
            // Each social URL is kept in the field assigned here, whatever its name, so the click
            // handler must read the same field for each icon.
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

        // Both times are formatted as "dd-MMMM-yyyy" and split on "-", so index 0 is the day, 1
        // the month name and 2 the year. The range drops whatever parts the two ends share: days
        // 03 and 07 of one month give "03 - 07 <month> <year>", and equal days give a single date.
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
        // Listeners are set on every icon, including hidden ones; a view that is GONE receives no
        // clicks, so only links that were present respond.
        b.ivWebsite.setOnClickListener(this@MainActivity)
        b.ivTwitter.setOnClickListener(this@MainActivity)
        b.ivInstagram.setOnClickListener(this@MainActivity)
        b.ivLinkedin.setOnClickListener(this@MainActivity)
        b.ivYoutube.setOnClickListener(this@MainActivity)

        //Event Description
        if (!settings?.description.isNullOrEmpty()) {
            binding.eventDescription.visibility = View.VISIBLE
            // The dialog reads settings when it is clicked, so it shows the description passed to
            // the latest call that set this listener.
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
}
