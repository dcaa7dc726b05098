package com.torritra.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import be.ThemeColors
import callbacks.ConfirmCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.TabsModel
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.statecall.EventDataItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.welcomevideo.WelcomeItemModel
import com.torritra.models.welcomevideo.WelcomeModel
import com.torritra.smartpack.R
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import com.pixplicity.sharp.Sharp
import databinding.MainActivityBinding
import app.ui.sheet.EventSwitchDialog
import app.ui.sheet.LanguageSelectionDialog
import fragments.EmbedCodeFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import main.ui.BaseActivity
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import app.sessions.EventPagerAdapter
import app.sessions.TabsAdapter
import java.net.URLDecoder

class MainActivity : BaseActivity<MainActivityBinding>(), View.OnClickListener {

    private var selectedPosition: String? = null
    private var navigateCallResponse: NavigateCallResponse? = null
    private var tabAdapter: TabsAdapter? = null
    private var navigationDrawer: EventSwitchDialog? = null

    private var pendingTabIndex = 0
    private var activity: Activity? = null
    private var fragmentToShowIndex: Int = 0
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var isSheetOpen: Boolean = false

    private var bannerOffsetY: Int = 0

    private var isLoading: Boolean = false

    private val navigationCallViewModel: NavigationCallViewModel by lazy {
        ViewModelProviders.of(this).get(NavigationCallViewModel::class.java)
    }

    private val liveStatusViewModel: LiveStatusViewModel by lazy {
        ViewModelProviders.of(this).get(LiveStatusViewModel::class.java)
    }


    private fun setTabVisibility(index: Int, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE

        binding.bottomNavigation.apply {
            // Only positions 0 to 3 exist in the bottom bar, and any other index is ignored.
            when (index) {
                0 -> tab1.visibility = visibility
                1 -> tab2.visibility = visibility
                2 -> tab3.visibility = visibility
                3 -> tab4.visibility = visibility
            }
        }
    }


    fun setAgendaLive(liveStatus: Boolean) {
        // The trimmed tabOrignalName is matched, so surrounding spaces do not hide the tab.
        // Bottom-bar tabs take priority over filteredTabs.
        val index = tabs.indexOfFirst { it.tabOrignalName.trim() == "AGENDA" }

        val filteredIndex =
            filteredTabs.indexOfFirst { it.tabOrignalName.trim() == "AGENDA" }

        if (index != -1) {
            setTabVisibility(index, liveStatus)
            PreferenceStore.getInstance(this)?.putBoolean(
                "AGENDA_IS_LIVE",
                liveStatus
            )

        } else if (filteredIndex != -1) {

            // The tab is not in the bottom bar, so the list item is marked instead and only that
            // row is redrawn.
            filteredTabs[filteredIndex].setLive(liveStatus)
            PreferenceStore.getInstance(this)?.putBoolean("AGENDA_IS_LIVE", liveStatus)
            tabAdapter?.notifyItemChanged(filteredIndex)
        }

    }

    private fun checkLanguageAndTimezone() {
        Log.e("LanguageAndTimezone", "called")

        val languageId =
            navigateCallResponse?.profile?.appLanguage


        // Language or timezone still has to be chosen
        val isTimezoneSelected = (languageId == null || languageId == 0 || navigateCallResponse?.profile?.timeZone.isNullOrEmpty())
        val timeZoneBottomSheet =
            PreferenceStore.getInstance(this)?.getBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false) ?: false


        // Neither branch runs while isLoading is true, so the sheet opens only once. The welcome
        // video then comes only through the dismiss callback.
        if ((isTimezoneSelected||timeZoneBottomSheet) && !isLoading) {
            isLoading = true
            val onDismissCallback: (String) -> Unit = {

                Handler(Looper.getMainLooper()).postDelayed({
                    showWelcomeVideo()
                }, 1000)
            }

            Log.e("LanguageAndTimezone", "bottomsheet opened")

            // Both flags are cleared before the sheet opens, so a later onboarding result will not
            // reopen it through IS_ONBOARD_STARTED.
            PreferenceStore.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
            PreferenceStore.getInstance(this)?.putBoolean("IS_ONBOARD_STARTED", false)

            val languageSelectionDialog = LanguageSelectionDialog()
            val bundle = Bundle()
            bundle.putString("camefrom","MainActivity")
            languageSelectionDialog.arguments = bundle

            languageSelectionDialog.show(
                supportFragmentManager,
                LanguageSelectionDialog.TAG
            )
            // Back presses and outside touches cannot close the sheet, so the only way out is a
            // dismissal that triggers the welcome-video check.
            languageSelectionDialog.isCancelable = false
            languageSelectionDialog.setOnDismissListener(onDismissCallback)

        } else if (!isLoading) {
            showWelcomeVideo()
        }
    }

    private var liveStatusKey: String = ""
    private val pendingVideoTabNames = ArrayList<String>()

    private var savedTabName: String? = null
    private var savedTabState: String? = null

    private fun showWelcomeVideo() {
        // liveStatusKey keeps its last non-empty value, so an empty welcomeVideo setting does not
        // clear it.
        if (!stateCallResponse?.eventSettings?.welcomeVideo.isNullOrEmpty()) {
            liveStatusKey =
                stateCallResponse?.eventSettings?.welcomeVideo ?: ""
        }
        if (liveStatusKey.isNotEmpty() && liveStatusKey != defaultTabName) {

            val tabList: ArrayList<WelcomeItemModel> = if (liveStatusKey.isEmpty()) {
                ArrayList()
            } else {
                try {
                    val gson = Gson()
                    val type =
                        object : TypeToken<List<WelcomeItemModel>?>() {}.type
                    // liveStatusKey is parsed as a JSON array of WelcomeItemModel. Malformed JSON
                    // gives an empty list, which leaves savedTabName, savedTabState and
                    // pendingTabIndex unchanged.
                    gson.fromJson(liveStatusKey, type)
                } catch (e: Exception) {
                    ArrayList()
                }
            }

            if (tabList.isNotEmpty()) {
                // Only the first item is used. An isShowAfterLogin of 1 selects the after-login
                // path below.
                savedTabName = tabList[0].welcomeVideoType
                savedTabState = tabList[0].welcomeVideoLink
                pendingTabIndex = tabList[0].isShowAfterLogin
            }// store dynamic Welcome Video name/state
            val onboardingDone =
                navigateCallResponse?.profile?.onboardingDone.equals(getString(R.string.YES_CAPS), true)&&navigateCallResponse?.showOnboarding==true
            // Since && binds tighter than ||, this is false only when showOnboarding is true and
            // onboardingDone is null or exactly "NO" (case-sensitive). In that case the video
            // waits until onboarding is done.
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
                    val eventId = stateCallResponse?.eventId
                    // The key is "<eventId>_<mongoId>": event 42 and user "abc" give "42_abc", a
                    // missing mongo id gives "42_", and a null eventId gives "null_abc".
                    val welcome_video_id = "${eventId}_" +
                            PreferenceStore.getInstance(this)
                                ?.getString("LoggedInUSerMongoId", "")


                    // A stored record under this key marks the video as already shown for this
                    // user and event.
                    val exists = welcomeViewModel.welcomeVideoRepository.welcomeVideoDao
                        .getWelcomeVideos(welcome_video_id)
                    if (exists.isEmpty()) {
                        val welcomeModel = WelcomeModel()
                        welcomeModel.welcomeVideoId = welcome_video_id
                        // The insert runs on the io scheduler without being awaited, so the
                        // activity launches at once either way.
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

    private var hasPendingTab = false


    /**
     * Returns true if any of the user's group ids matches exactly one on-site event group. Returns
     * false when profile, its groups or eventGroups are null or empty.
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

    private fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    private fun setupEventPager(fetchedEventsList: List<EventDataItem>?) {
        val adapter = EventPagerAdapter(activity, fetchedEventsList)
        binding.eventPager.adapter = adapter
        if (fetchedEventsList?.isEmpty() == true) {
            binding.eventPagerContainer.visibility = View.GONE

        } else {
            binding.eventPagerContainer.visibility = View.VISIBLE
            // A single event hides both arrows. With more events the pager starts on the first
            // page, so only "next" shows.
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

        binding.eventPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The first page hides "previous", the last hides "next", and middle pages show
                // both.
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

        })
    }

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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful onboarding refreshes navigation. The language/timezone sheet follows only
        // if IS_ONBOARD_STARTED is still set.
        if (requestCode == onboardingRequestCode && resultCode == RESULT_OK) {
            refreshNavigation(true)
            if(PreferenceStore.getInstance(this)?.getBoolean("IS_ONBOARD_STARTED",false)==true)
            checkLanguageAndTimezone()
        }
    }

    override fun onBackPressed() {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // If bottom sheet is open, close it
                toggleBottomSheet()
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                // If bottom sheet is hidden, proceed with normal back press
                if (supportFragmentManager.backStackEntryCount > 1 && getTopFragment() != null) {
                    showFragment(getTopFragment())
                    applyTabColors()
                    binding.bottomNavigation.tabIcon.setColorFilter(ThemeColors.getTabsColor(this))
                    binding.bottomNavigation.tabLabel.setTextColor(ThemeColors.getTabsColor(this))
                } else if (supportFragmentManager.backStackEntryCount == 1) {
                    // With exactly one entry, confirming exits; finishAffinity closes every
                    // activity in this task. With zero entries the default back handling runs.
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
}
