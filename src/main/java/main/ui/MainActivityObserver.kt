/*
 * Shows the app-update dialog from a finished update check. An error, a missing data part, or a
 * flag that is not true ends the call with nothing shown. Only an answer marked available opens
 * the dialog.
 */
package main.ui

import androidx.lifecycle.Observer
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.main.MainActivity
import sheets.AppUpdateDialog

/** MainActivity's own results; kind 1 is the app-update check, which may show the update dialog. */
class MainActivityObserver(val activity: MainActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The value must be a CommonResponse, or this cast throws a ClassCastException.
        val response = value as CommonResponse<*>
        if (response.error != null) return
        // Null data ends the call here. Non-null data of another type would throw on this cast.
        val update = response.success?.data as AppUpdateResponse? ?: return
        // Comparing with true treats a null flag the same as no update.
        if (update.isUpateAvailable == true) {
            val dialog = AppUpdateDialog.newInstance(
                true, update.buttonTitle ?: "", update.message ?: "", update.compulsory ?: false, update.link ?: ""
            )
            // Back and outside taps can't close the dialog. Missing fields were given empty text,
            // or false for compulsory.
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager, AppUpdateDialog.TAG)
        }
    }
}
