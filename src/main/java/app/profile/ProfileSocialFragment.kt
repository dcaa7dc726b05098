/*
 * Fragment for the social links screen. onViewCreated wires observers for both view models' errors
 * and for the profile-fields response, each given the fragment itself. Half a second later it
 * posts an ActionRunnable carrying a Request that wraps an empty UserProfileFieldsItem. userType
 * falls back to an empty string when the arguments or the USER_TYPE entry are missing.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentSocialLinksBinding
import androidx.fragment.app.viewModels
import app.observers2.ResponseObserver
import app.ui2.LiveDataObserver
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel

class ProfileSocialFragment : HiltFragmentBaseA() {
    lateinit var binding: FragmentSocialLinksBinding
    val sectionsViewModel by viewModels<ProfileSectionsViewModel>()
    val settingViewModel by viewModels<ProfileSettingViewModel>()
    /**
     * viewModel and settingViewModel name the same lazily created instance.
     */
    val viewModel get() = settingViewModel
    val userType get() = arguments?.getString("USER_TYPE") ?: ""
    var profileResponse: com.torritra.models.onboarding.ProfileSettingResponse? = null

    companion object {
        const val INIT_MARKER = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_links, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the observers to viewLifecycleOwner stops them when the view is destroyed and
        // keeps them from piling up when it is recreated.
        sectionsViewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        settingViewModel.error.observe(viewLifecycleOwner, LiveDataObserver(this))
        settingViewModel.profileResponse.observe(viewLifecycleOwner, app.callbacks2.ResponseObserver(this))
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            app.ui2.ActionRunnable(this, com.torritra.models.common.Request(com.torritra.models.common.Payload(com.torritra.models.onboarding.UserProfileFieldsItem()))), 500)
    }
}
