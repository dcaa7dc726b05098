/*
 * Opens a web address by passing it on to AppUtils.openUrl.
 */
package utils

import android.content.Context
import app.ui3.AppUtils

object XAppExtensionsUtil {
    fun openWebUrl(context: Context, url: String) = AppUtils.openUrl(context, url)
}
