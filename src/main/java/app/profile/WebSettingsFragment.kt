/*
 * Fragment for the notifications settings tab. onViewCreated observes three streams of the
 * activity-scoped ProfileSectionsViewModel, each through an observer given this fragment, and then
 * asks the view model to fetch web settings with an empty WebSettings payload. Because the view
 * model comes from activityViewModels, other fragments of the same activity share its results.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentSettingsNotificationsTabBinding
import app.ui.BaseFragment
import androidx.fragment.app.activityViewModels
import app.observers2.ResponseObserver
import app.ui2.LiveDataObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

class WebSettingsFragment : BaseFragment() {
    lateinit var binding: FragmentSettingsNotificationsTabBinding
    val viewModel by activityViewModels<ProfileSectionsViewModel>()
    val selectedIds = ArrayList<Int>()

    fun binding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.webSettingsResult.observe(viewLifecycleOwner, LiveDataObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.webSettingsCallResult.observe(viewLifecycleOwner, app.callbacks2.ResponseObserver(this))
        // The fetch is issued only after the observers are registered, so its result reaches them.
        viewModel.fetchWebSettings(Request(Payload(WebSettings())))
    }

    /** A null button is ignored; while loading, the button is disabled. */
    fun setProgress(button: com.torritra.customview.ProgressButton?, loading: Boolean) {
        // The button is disabled for as long as it shows loading, so it ignores further taps until
        // loading is turned off.
        button?.isEnabled = !loading
        button?.setLoading(loading)
    }
}
