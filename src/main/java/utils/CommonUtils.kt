/*
 * Screen helpers that delegate to AppUtils and PreferenceStore. Message and error calls pass
 * straight to AppUtils, and language values are read from preferences under keys ending in the
 * current event id. setLanguage applies a language through AppUtils and can then recreate the
 * activity. selectedValue is a single shared string kept on this object.
 */
package utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Language
import config.AppConfig

/** Messages, language and keyboard helpers of the screens. */
object CommonUtils {
    /** The value last picked in a selection list; cleared before leaving it. */
    @set:JvmName("assignSelectedValue")
    var selectedValue = ""

    fun showSnackBar(activity: Activity, message: String, view: ViewGroup, duration: Int) =
        AppUtils.showSnackbar(activity, message, view, duration)

    fun showErrorAlert(activity: Activity, error: Error?, message: String, isMessage: Boolean) =
        AppUtils.showError(activity, error, message, isMessage)

    /**
     * Identical to showErrorAlert; both hand isMessage to AppUtils.showError unchanged.
     */
    fun showMessageDialog(activity: Activity, error: Error?, message: String, isMessage: Boolean) =
        AppUtils.showError(activity, error, message, isMessage)

    /**
     * Same as the two above, with isMessage fixed to true.
     */
    fun showErrorMessage(activity: Activity, error: Error?, message: String) = AppUtils.showError(activity, error, message, true)

    fun setSelectedValue(value: String) {
        selectedValue = value
    }

    /** The chosen language's name, "" while none is chosen. */
    fun getCurrentLanguage(context: Context, forHeader: Boolean): String =
        PreferenceStore.getInstance(context).getString("LanguageName_" + AppConfig.eventId, "").let { if (forHeader) it.lowercase() else it }

    /**
     * The event's saved locale, with "" as the fallback; forHeader lower-cases it, so "EN" becomes
     * "en".
     */
    fun getCurrentCountryCode(context: Context, forHeader: Boolean): String =
        PreferenceStore.getInstance(context).getString("LOCALE_BY_EVENT_" + AppConfig.eventId, "").let { if (forHeader) it.lowercase() else it }

    fun getCurrentLanguageCode(context: Context): String =
        PreferenceStore.getInstance(context).getString("LanguageId_" + AppConfig.eventId, "")

    fun setLanguage(activity: Activity, language: Language, shouldRecreate: Boolean) {
        AppUtils.applyLanguage(activity, language, AppConfig.eventId, false)
        // Posting defers the recreate until the current work on the main thread is done, and the
        // check skips it if the activity has started finishing by then.
        if (shouldRecreate) activity.window.decorView.post { if (!activity.isFinishing) activity.recreate() }
    }

    fun hideKeyboard(context: Context, view: View, clearFocus: Boolean) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }

    /** The server's picture of a name's initials. */
    fun getNameAvatarUrl(name: String): String = Store.baseUrl + "avatar?name=" + Uri.encode(name)
}
