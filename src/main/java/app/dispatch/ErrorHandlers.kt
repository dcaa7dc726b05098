package app.dispatch

import android.app.Activity
import app.ui3.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/** Shows a failed response's error through [AppUtils]. */
object ErrorHandlers {
    fun showError(response: CommonResponse<*>, utils: AppUtils, activity: Activity, error: Error?) =
        utils.showError(activity, error, error?.message ?: ErrorMessages.of(response))
}
