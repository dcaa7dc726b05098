package com.torritra.ui.activity.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.ResponseHandler
import app.dispatch.ResponseDispatcher
import app.dispatch.ResponseObserver
import com.torritra.common.AppFragmentState
import com.torritra.models.onboarding.Timezone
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_sections)
        fragmentNavigator = ExhibitorCentralNavigator(this, R.id.fragmentContainer)
        viewModel.error.observe(this, ResponseHandler(this))
        viewModel.briefcaseDownloadResult.observe(this, ResponseDispatcher(this))
        viewModel.webSettingsUpdateResult.observe(this, ResponseObserver(this))
        intent.getStringExtra("PROFILE_SECTION_NAME")?.let {
            fragmentNavigator.navigate(AppFragmentState.valueOf(it), intent.extras ?: Bundle(), false)
        }
    }
}
