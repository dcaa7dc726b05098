package com.torritra.ui.activity.main

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.smartpack.R
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import app.ui.PeopleFragment
import app.ui.RoomFilterFragment
import app.ui.LeaderboardListFragment
import app.ui.feed.EventFeedFragment
import app.ui.meetings.MeetingsFragment
import app.sessions.TabsAdapter
import app.ui3.PreferenceStore
import app.ui3.ArgbColorUpdateListener
import app.databinding.HomeBinding
import main.ui.BaseActivity
import notification.NotificationListFragment
import app.theme.ThemeColors
import lj.b_2

/**
 * Hosts the home screen. onClick dispatches every tappable view on it by id, and a null view
 * matches no branch.
 */
class MainActivity : BaseActivity<HomeBinding>(), View.OnClickListener {
    var tabAdapter: TabsAdapter? = null
    var activity: Activity? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var isWindowDimmed = false
    var bannerOffsetY = 0
    var peopleFragment: PeopleFragment = PeopleFragment()
    var roomsFragment: RoomFilterFragment = RoomFilterFragment()
    var leaderboardFragment: LeaderboardListFragment = LeaderboardListFragment()
    var eventFeedFragment: EventFeedFragment = EventFeedFragment()
    var meetingsFragment: MeetingsFragment? = null
    var bottomBarDelayMillis: Long = 10

    val tabs = ArrayList<TabsModel>()

    lateinit var sectionNames: ArrayList<String>

    val loginPrefs by lazy { PreferenceStore() }

    val mainViewModel by lazy {
        MainRepositoryImpl().getViewModel(this, leaderboardFragment)!!
    }

    var youtubeLink: String = ""
    var cachedEventId: String = ""
    var cachedEventType: String = ""
    var sessionKey: String = ""
    var eventTitle: String = ""
    var brandingText: String = ""
    var savedTabState: String? = null


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.firstItem -> {
                // The guard keeps tabs[0] in range, so with no tabs the tap does nothing. The
                // other tab branches guard their index the same way.
                if (tabs.size >= 1) {
                    // Removing the entity payload from the launching intent means later reads of
                    // getIntent() no longer see it after the user switches tabs.
                    getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }

                    hideBottomSheet()

                    openTab(tabs[0])

                    // Every tab branch puts the drawer menu icon back on the first item.
                    binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)


                    // Only the tapped slot gets the accent colour and the other three return to
                    // the primary font colour, so one slot looks selected at a time. The slots are
                    // imgItem/txtItem for the first item, imgItem5/txtItem3 for the second,
                    // imgItem60/txtItem61 for the fourth and imgItem62/txtItem63 for the fifth.
                    // The third item toggles the sheet and has no colour pair.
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
                // Needs at least two tabs for tabs[1].
                if (tabs.size >= 2) {
                    getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }


                    hideBottomSheet()

                    openTab(tabs[1])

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
                    b_2.b().g("loadReception")
                    // The check above has just seen STATE_HIDDEN, so this path dims the window,
                    // starts the animation and then collapses the sheet.
                    val state = bottomSheetBehavior.state
                    if (state == BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HIDDEN) {
                        handleExpandedBottomSheet()
                    } else if (state != BottomSheetBehavior.STATE_COLLAPSED) {
                        isWindowDimmed = true
                        val startColor = ThemeColors.getPrimaryColor(this)
                        val baseColor = ThemeColors.getPrimaryColor(this)
                        // Theme colour darkened to half brightness
                        val endColor = Color.argb(
                            Color.alpha(baseColor),
                            Math.max((Color.red(baseColor) * 0.5f).toInt(), 0),
                            Math.max((Color.green(baseColor) * 0.5f).toInt(), 0),
                            Math.max((Color.blue(baseColor) * 0.5f).toInt(), 0)
                        )
                        // Each RGB channel of the primary colour is halved and alpha is kept, so
                        // ARGB (255, 200, 100, 50) ends as (255, 100, 50, 25). The fraction runs
                        // from 0 to 1 over 150 ms and is passed to ArgbColorUpdateListener with
                        // both colours and the window.
                        val animator = ValueAnimator.ofFloat(0f, 1f)
                        animator.addUpdateListener(ArgbColorUpdateListener(startColor, endColor, window, null))
                        animator.setDuration(150).start()
                        // The animator runs on its own after start(), so the sheet collapses while
                        // the colour is still changing.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else {
                    // Any state other than hidden, such as collapsed, expanded, dragging or
                    // settling, hides the sheet on this tap.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            R.id.fourthItem -> {
                // The fourth item opens tabs[2], because the third item is not a tab.
                if (tabs.size >= 3) {
                    getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")

                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }


                    hideBottomSheet()

                    openTab(tabs[2])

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
                // Unlike the other tab branches, this one drops the extra before the size check,
                // so it is removed even when fewer than four tabs exist.
                getIntent()?.removeExtra("TAG_ENTITY_RESPONSE_DATA")

                // The fifth item opens tabs[3].
                if (tabs.size >= 4) {
                    tabAdapter?.let {
                        it.clearSelectedSessions()
                    }


                    hideBottomSheet()

                    openTab(tabs[3])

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
                    // Comparing with != true treats a null store and a missing key alike: both go
                    // to login.
                    PreferenceStore.instance?.getBoolean("IsLoggedIn", false) != true -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                LoginActivity::class.java
                            )
                        )
                        // Closes this activity and those below it in the task, so Back cannot
                        // return to the home screen after the login redirect.
                        finishAffinity()
                    }
                    else -> startActivity(Intent(this, ProfileActivity::class.java))
                }
            }

            // Each social button opens its own field: Facebook uses cachedEventId, website
            // brandingText, Twitter sessionKey, Instagram eventTitle, LinkedIn cachedEventType and
            // YouTube youtubeLink. An empty field makes the tap do nothing.
            R.id.frmFacebook -> {
                if (cachedEventId.isNotEmpty()) {
                    var url = cachedEventId
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    // This also catches ActivityNotFoundException when no installed app handles
                    // the URL.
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

                // Paging needs an adapter. The pager clamps the target index, so stepping back on
                // the first page or forward on the last page stays put.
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
                binding.ivChatCount.visibility = View.GONE
                startActivity(Intent(this@MainActivity,MessageListActivity::class.java))
            }

            R.id.imgNotification -> {
                binding.ivNotifyCount.visibility = View.GONE
                // The activity field must hold a FragmentActivity here; if it is null or another
                // type, the cast throws.
                NotificationListFragment.newInstance(MainActivity::class.simpleName ?: "")
                    .show((activity as FragmentActivity).supportFragmentManager, NotificationListFragment.TAG)
            }

            R.id.imgMyMeetings -> {
                binding.bottomBar.ivFirstItem.setImageResource(R.drawable.ic_u_nav_drawer_menu)

                // meetingsFragment starts as null and is passed through as it is.
                selectTab(meetingsFragment)
                applyTabColors()
            }

            R.id.imgScanLead -> {
                startActivity(Intent(this, ScanLeadActivity::class.java))
            }

            R.id.linLogo -> {
                // The logo, toolbar title and navigation anchor all make this same drawer call
                // with GravityCompat.START.
                binding.drawerLayout.n(GravityCompat.START)
            }

            R.id.toolBarTitle -> {
                binding.drawerLayout.n(GravityCompat.START)
            }

            R.id.ivNavigationAnchor -> {
                binding.drawerLayout.n(GravityCompat.START)
            }

            R.id.tvExitToEventList -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Code for Android OREO versions (API 26) and above
                    // Send broadcast first to ensure PiP is closed
                    val intent = Intent()
                    // Receivers listening for "pip_video_control" get "FINISH_PIP" in the
                    // "control_type" extra.
                    intent.action = "pip_video_control"
                    intent.putExtra("control_type", "FINISH_PIP")
                    sendBroadcast(intent)
                }
                startActivity(Intent(this@MainActivity, EventListActivity::class.java))
            }


            R.id.ivGeneralSurvey -> {
                // The visibility of confirmationLayout is the toggle state. The survey arrow is at
                // 0 degrees while the panel shows and 180 degrees while it is hidden.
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
}
