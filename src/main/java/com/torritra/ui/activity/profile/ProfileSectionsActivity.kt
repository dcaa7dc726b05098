/*
 * Opens the profile section named by the PROFILE_SECTION_NAME extra through
 * ExhibitorCentralNavigator in the fragment container, handing it all of the intent's extras. The
 * view models' answers are routed to the shared handlers given this activity. For the
 * LANGUAGE_AND_TIMEZONE section it also loads the time zones, keeps them in timezoneList and posts
 * an EventBus signal so subscribers can read the list.
 */
package com.torritra.ui.activity.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.ResponseHandler
import app.dispatch.ResponseDispatcher
import app.dispatch.ResponseObserver
import com.torritra.common.AppFragmentState
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.Timezones
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import org.greenrobot.eventbus.EventBus
import com.torritra.smartpack.R
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import databinding.ActivityProfileSectionsBinding
import main.ui.BaseActivity
import navigation.ExhibitorCentralNavigator

/** One profile section ("PROFILE_SECTION_NAME"), shown through the fragment navigator. */
class ProfileSectionsActivity : BaseActivity<ActivityProfileSectionsBinding>("ProfileSectionsActivity") {

    private val viewModel by viewModels<ProfileSectionsViewModel>()
    lateinit var fragmentNavigator: ExhibitorCentralNavigator
    var timezoneList: List<Timezone>? = null
    private val timezoneViewModel by viewModels<UserTimeZoneViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_sections)
        fragmentNavigator = ExhibitorCentralNavigator(this, R.id.fragmentContainer)
        viewModel.error.observe(this, ResponseHandler(this))
        viewModel.briefcaseDownloadResult.observe(this, ResponseDispatcher(this))
        viewModel.webSettingsUpdateResult.observe(this, ResponseObserver(this))
        timezoneViewModel.timezonesResponse.observe(this) {
            timezoneList = (it.success?.data as Timezones?)?.timeZoneList
            // The posted event is the plain string TIMEZONE_LIST_CALLED; timezoneList is set
            // first, so a subscriber reading it sees the new list.
            EventBus.getDefault().post("TIMEZONE_LIST_CALLED")
        }
        if (intent.getStringExtra("PROFILE_SECTION_NAME") == "LANGUAGE_AND_TIMEZONE") timezoneViewModel.fetchTimezones()
        intent.getStringExtra("PROFILE_SECTION_NAME")?.let {
            // AppFragmentState.valueOf throws IllegalArgumentException when the extra names no
            // constant; a missing extra opens no fragment.
            fragmentNavigator.navigate(AppFragmentState.valueOf(it), intent.extras ?: Bundle(), false)
        }
    }
}
