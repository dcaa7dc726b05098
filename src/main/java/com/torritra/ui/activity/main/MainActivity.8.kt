package com.torritra.ui.activity.main

import adapter.HeaderAdapter
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import main.ui.BaseActivity
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.event.EventListViewModel
import com.torritra.viewmodels.user.UserViewModel
import config.AppConfig
import databinding.HomeBinding
import events.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.AppUtils
import app.ui3.PreferenceStore

@Suppress("unused", "UNREACHABLE_CODE")
class MainActivity : BaseActivity(), View.OnClickListener {

    val mainViewModel = viewModel<UserViewModel>()
    val eventListViewModel = viewModel<EventListViewModel>()

    var stateCallResponse: StateCallResponse? = null
    var tabNames: ArrayList<String>? = null
    var liveStatusKey: String? = null

    var profile: Profile? = null
    var hasPendingSelection: Boolean = false
    var eventTitle: String? = null
    var brandingText: String? = null

    lateinit var headerAdapter: HeaderAdapter

    val topFragment: Fragment?
        get() {
            val fragmentManager = supportFragmentManager

            // The lookup uses the name of entry 0, the oldest back stack entry, and gives null
            // while the back stack is empty.
            if (fragmentManager.backStackEntryCount == 0) {
                return null
            }

            return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(0).name)
        }

    /**
     * mainViewModel holds Koin's Lazy rather than a delegated property, so the view model is
     * created on the first read of value here.
     */
    val userViewModel: UserViewModel
        get() = mainViewModel.value

    fun updateEventLogo() {
        val eventLogo: String =
            PreferenceStore.getInstance(this)?.getString("EVENT_LOGO_IN_NAV", "") ?: ""

        val logoEnabled: Boolean =
            PreferenceStore.getInstance(this)?.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) ?: false

        // Branding defaults to on when the key is absent, but counts as off when no store is
        // available.
        val brandingOn: Boolean =
            PreferenceStore.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) ?: false

        // The logo is loaded only when a file name is stored and the flag is set, e.g. "a.png"
        // gives "<imageBaseUrl>logo/<imageEnv>/300/a.png".
        if (eventLogo.isNotEmpty() && logoEnabled) {
            Glide.with(this)
                .load("${Store.baseUrl}logo/${AppConfig.organiserId}/300/${eventLogo}")
                .into((binding as HomeBinding).ivEventLogo)
        }

        // This stays true only when both branding and the event logo are on.
        hasPendingSelection = false
        if (brandingOn && !logoEnabled) {
            (binding as HomeBinding).ivTorritraLogo.visibility = View.VISIBLE
            (binding as HomeBinding).ivEventLogo.visibility = View.GONE
            (binding as HomeBinding).brandingLabel.visibility = View.VISIBLE
        } else if (brandingOn && logoEnabled) {
            (binding as HomeBinding).ivTorritraLogo.visibility = View.GONE
            (binding as HomeBinding).ivEventLogo.visibility = View.VISIBLE
            (binding as HomeBinding).brandingLabel.visibility = View.GONE
            hasPendingSelection = true
        } else if (!brandingOn && !logoEnabled) {
            (binding as HomeBinding).ivTorritraLogo.visibility = View.GONE
            (binding as HomeBinding).ivEventLogo.visibility = View.GONE
            (binding as HomeBinding).brandingLabel.visibility = View.GONE
        } else if (!brandingOn && logoEnabled) {
            (binding as HomeBinding).ivTorritraLogo.visibility = View.GONE
            (binding as HomeBinding).ivEventLogo.visibility = View.VISIBLE
            (binding as HomeBinding).brandingLabel.visibility = View.GONE
        }

        // The exit icon is shown only when neither branding nor the event logo is on.
        if (!brandingOn && !logoEnabled) {
            (binding as HomeBinding).ivNavigationAction.setImageResource(R.drawable.ic_u_exit)
        } else {
            (binding as HomeBinding).ivNavigationAction.setImageResource(R.drawable.ic_arrow_right)
        }
    }

    // True when the agenda, rooms or lounge section is visible to the current profile;
    // a section counts only when exactly one visible tab matches it.
    val hasVisibleSection: Boolean
        get() {

            // webTab is consulted only when mobileTab is null or has no single match; any non-null
            // result from isVisibleTo for the mobile tab is final, even false.
            val hasAgenda: Boolean =
                stateCallResponse?.mobileTab?.singleOrNull { it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1" }
                    ?.let { isVisibleTo(it.visibleTo, profile) }
                    ?: stateCallResponse?.webTab?.singleOrNull { it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1" }
                        ?.let { isVisibleTo(it.visibleTo, profile) }
                    ?: false


            val hasRoom: Boolean =
                stateCallResponse?.mobileTab?.singleOrNull { it?.eventSectionMetaName == "ROOMS" && it.isVisible == "1" }
                    ?.let { isVisibleTo(it.visibleTo, profile) }
                    ?: stateCallResponse?.webTab?.singleOrNull { it?.eventSectionMetaName == "ROOMS" && it.isVisible == "1" }
                        ?.let { isVisibleTo(it.visibleTo, profile) }
                    ?: false

            val hasLounge: Boolean =
                stateCallResponse?.mobileTab?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1" }
                    ?.let { isVisibleTo(it.visibleTo, profile) }
                    ?: stateCallResponse?.webTab?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1" }
                        ?.let { isVisibleTo(it.visibleTo, profile) }
                    ?: false


            return when {
                hasAgenda || hasRoom || hasLounge -> true
                else -> false
            }
        }


    fun refreshLiveStatus() {

        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            // The store must exist before the reads below, or every live flag falls back to false.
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

    /**
     * Delivered on the main thread because the handler shows a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

        // Null or empty messages show nothing.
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

}
