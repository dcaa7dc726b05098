package app.onboarding.listeners

import app.upload.IntCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** A failed field upload ends the progress shown for it. */
class ProgressCallback(private val activity: OnBoardingActivity) : IntCallback {
    override fun onError(code: Int) {
        activity.runOnUiThread { activity.hideProgress() }
    }
}
