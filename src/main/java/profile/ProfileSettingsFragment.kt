/*
 * Inflates the notifications-tab settings layout through data binding and holds one setting
 * string. The binding exists only after onCreateView, and settingValue starts null.
 */
package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentSettingsNotificationsTabBinding

class ProfileSettingsFragment : BaseFragment() {

    lateinit var binding: FragmentSettingsNotificationsTabBinding
    var settingValue: String? = null

    /**
     * Each call replaces the stored value outright, so the last call wins.
     */
    fun updateSetting(value: String) {
        settingValue = value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications_tab, container, false)
        return binding.root
    }
}
