/*
 * Observer shared by three LiveData streams of a ProfileHomeFragment; kind picks the branch, and
 * the untyped value is cast to that stream's type.
 */
package app.profile

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.profile.WebSettings
import config.AppConfig

/** Kind 0 shows a save's message, kind 1 an error, kind 2 applies the loaded hour format to the 24-hour switch. */
class ProfileHomeObserver(val fragment: ProfileHomeFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> AppUtils.showError(fragment.requireActivity(), null, (value as CommonResponse<*>?)?.success?.message ?: "", true)
            1 -> AppUtils.showError(fragment.requireActivity(), value as Error?, "")
            else -> {
                // Any kind other than 0 or 1 lands here. Only the exact string "24" gives true, so
                // null settings or a null format give false.
                val is24Hour = (value as WebSettings?)?.hourFormat == "24"
                PreferenceStore.getInstance(fragment.requireContext())?.putBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, is24Hour)
                fragment.binding.switch24Hour.isChecked = is24Hour
            }
        }
    }
}
