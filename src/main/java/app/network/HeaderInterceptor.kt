/*
 * Adds JSON accept and content-type headers, a language header from AppUtils and an Authorization
 * header to every request passing through this OkHttp interceptor. The token comes from the
 * PreferenceStore singleton, which is created on the first intercept and bound to
 * SharedPreferences named from a fixed prefix, the app name string and Store.eventType.
 */
package app.network

import android.content.Context
import com.torritra.di.Store
import io.agora.rtc.R
import okhttp3.Interceptor
import okhttp3.Response
import app.ui3.AppUtils
import app.ui3.PreferenceStore

class HeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val re = chain.request().newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("language", AppUtils.getLanguageCode(context, true))
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // For app name A and eventType E the name is TORRITRA_APP_A_E, so a different
                // eventType reads a separate preference file.
                val prefsName = StringBuilder()
                prefsName.append("TORRITRA_APP_")
                prefsName.append(context.getString(R.string.app_name))
                prefsName.append('_')
                prefsName.append(Store.eventType)
                store.preferences = context.getSharedPreferences(prefsName.toString(), 0)
            }
        }
        val store = PreferenceStore.instance
        // When the store is null the Authorization header is still added, with an empty value.
        return chain.proceed(
                re.addHeader("Authorization", if (store != null) store.getString("AccessToken", "") else "").build()
        )
    }


}
