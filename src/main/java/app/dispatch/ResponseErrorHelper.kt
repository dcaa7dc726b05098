/*
 * The shown text is the error's own message when it has one, otherwise the text ErrorMessages.of
 * derives from the response.
 */
package app.dispatch

import android.app.Activity
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import utils.CommonUtils

/** Shows a failed response's error through [CommonUtils]. */
object ResponseErrorHelper {
    fun show(response: CommonResponse<*>, utils: CommonUtils, activity: Activity, error: Error?) =
        utils.showErrorMessage(activity, error, error?.message ?: ErrorMessages.of(response))
}
