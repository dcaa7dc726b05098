package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentSettingsNotificationsTabBinding
import app.ui.BaseFragment

class WebSettingsFragment : BaseFragment() {
    lateinit var binding: FragmentSettingsNotificationsTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications_tab, container, false)
        return binding.root
    }
}
