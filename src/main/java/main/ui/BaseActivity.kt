package main.ui

import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.socket.SocketViewModel
import config.AppConfig
import java.util.Locale
import app.network.ApiClient
import app.upload.IntCallback
import app.upload.MessageCallback
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import socket.SocketEvent

/** Base of the screens that inflate their layout through a data-binding class. */
open class BaseActivity<T : ViewDataBinding>(screenName: String = "") : base.BaseActivity<T>(screenName) {

    fun setBindingLayout(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    fun showLoader(context: Context) {
        showProgress(false)
    }

    fun hideLoading() {
        hideProgress()
    }

    /** Uploads [file] as [type]; the first stored file goes to [callback], a failed call's HTTP code to [errorCallback]. */
    fun uploadFile(file: File, mimeType: String, type: String, callback: MessageCallback, errorCallback: IntCallback, showLoader: Boolean) {
        if (showLoader) showLoader(this)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mimeType.toMediaType()))
        ApiClient.create(this).uploadFile(part, type.toRequestBody()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                hideLoading()
                val item = it.success?.data?.firstOrNull()
                if (item != null) callback.onImageUploaded(item) else callback.onMessage(it.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG))
            }, {
                hideLoading()
                errorCallback.onError((it as? HttpException)?.code() ?: 0)
                callback.onMessage(getString(R.string.SOMETHING_WENT_WRONG))
            })
    }

    /** Logs that the screen was opened for the configured event. */
    fun initActivity(activity: Activity, config: AppConfig, screenName: String) {
        configure(activity, config.eventId, screenName)
    }

    /** Whether the state call stored the event's own theme colours. */
    fun isCustomTheme(): Boolean = getSharedPreferences("TORRITRA_APP_" + getString(R.string.TORRITRA_THEME) + "_" + Store.eventType, MODE_PRIVATE)
        .contains(getString(R.string.PRIMARY_COLOR) + "Color1")

    fun showMessage(message: String, duration: Int, isError: Boolean) {
        AppUtils.showSnackbar(this, message, window.decorView as ViewGroup, duration, isError)
    }

    /** Applies the language (a locale code) to the screens; logs the change for the event when asked. */
    fun changeLanguage(context: Context, language: String?, eventId: String, log: Boolean, screenName: String) {
        val locale = if (language.isNullOrEmpty()) AppUtils.locale() else Locale(language)
        Locale.setDefault(locale)
        for (res in listOf(context.resources, applicationContext.resources)) {
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
        if (log) AnalyticsEventBuilder(11).logEvent(context, "AMPLITUDE", "language changed", screenName, Bundle(), JSONObject().put("event id", eventId).put("language", locale.language))
    }

    fun updateSettings(context: Context, language: String?, eventId: String, log: Boolean, screenName: String) =
        changeLanguage(context, language, eventId, log, screenName)

    /** Stores the user's header details; the screens showing the header read them when resumed. */
    fun updateProfileHeader(firstName: String, lastName: String, thumb: String, designation: String, organisation: String) {
        PreferenceStore.getInstance(this).apply {
            putString("LoggedInUserFirstName", firstName)
            putString("LoggedInUserLastName", lastName)
            putString("LoggedInUserProfileThumb", thumb)
            putString("LoggedInUserDesignation", designation)
            putString("LoggedInUserOrganization", organisation)
        }
    }

    fun getSocketViewModel() = ViewModelProvider(this).get(SocketViewModel::class.java)

    /** The socket; each message it receives is posted on the EventBus as a [SocketEvent]. */
    fun socketManager() = getSocketViewModel().apply {
        if (!socket.hasListeners("message")) socket.on("message") { EventBus.getDefault().post(SocketEvent(it.firstOrNull())) }
    }
}
