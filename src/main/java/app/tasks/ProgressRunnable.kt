package app.tasks

import app.profile.PersonalInfoFragment
import app.ui3.AppUtils
import com.torritra.smartpack.R

/** Shows a failed upload's error code on the profile screen. */
class ProgressRunnable(private val fragment: PersonalInfoFragment, private val code: Int) : Runnable {
    override fun run() {
        AppUtils.showError(fragment.requireActivity(), null, fragment.getString(R.string.ERROR_CODE) + code, true)
    }
}
