package app.ui

import android.widget.CompoundButton
import app.profile.ProfileHomeFragment
import app.ui3.PreferenceStore
import config.AppConfig

/** Keeps the 24-hour time setting of the profile screen's switch. */
class ProfileSwitchListener(val fragment: ProfileHomeFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PreferenceStore.getInstance(fragment.requireContext())?.putBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, isChecked)
    }
}
