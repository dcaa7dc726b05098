package locale

import android.content.Context
import app.ui3.AppUtils

/** The language code the user chose for this event. */
object LocaleHelper {
    fun getLanguage(context: Context) = AppUtils.getLanguageCode(context)
}
