/*
 * Helpers the UI calls directly: snackbar, toast and dialog messages, field and button styling,
 * number and mention formatting, initials and QR images, file download and copy, and per-event
 * language and timezone settings. Settings live in PreferenceStore under keys that end in
 * AppConfig.eventId, so each event keeps its own values. locale() reads the stored language code
 * back, and every number formatter here uses it, so a saved language changes how numbers are
 * formatted afterwards.
 */
package app.ui3

import app.listeners.DimensionHelper
import app.sessions.ResourcesUtilsKt
import com.torritra.models.navigate.NavigateCallResponse
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.callbacks.ConfirmCallback
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.onboarding.Language
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.smartpack.R
import config.AppConfig
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone

/** Shared UI helpers: messages, field and button states, formatting, language and timezone. */
object AppUtils {
    @JvmField
    val instance = this
    /**
     * The custom toast that showMessage made last; it is hidden before a new one takes its place,
     * so repeated calls do not stack toasts.
     */
    @JvmField
    var toast: CustomToast? = null
    var unsavedPrimaryText = ""
    var unsavedSecondaryText = ""
    var pendingExhibitorText = ""
    var pendingExhibitorValue = ""

    class LoggedInUsersType : TypeToken<HashMap<Int, LoggedInUserDetails>?>()
    class LoggedInUsersTypeToken : TypeToken<HashMap<Int, LoggedInUserDetails>?>()

    private fun prefs(context: Context) = PreferenceStore.getInstance(context)

    /** A snackbar on view; an error one is red, and isTop moves it to the top of the screen. */
    @JvmOverloads
    fun showSnackbar(activity: Activity, message: String, view: ViewGroup, duration: Int, isError: Boolean = false, isTop: Boolean = false) {
        if (activity.isFinishing) return
        val snackbar = Snackbar.make(view, message, duration)
        if (isError) snackbar.view.setBackgroundColor(Color.RED)
        /**
         * as? yields null when the layout params are not FrameLayout ones, and then isTop has no
         * effect.
         */
        if (isTop) (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP
        snackbar.show()
    }

    /** Slides message in as a custom toast on view for duration ms; an error one uses the error layout. */
    fun showMessage(activity: Activity, message: String, view: ViewGroup, duration: Int, isError: Boolean, isTop: Boolean) {
        if (activity.isFinishing) return
        toast?.hide()
        toast = CustomToast(activity, view, duration, isError).also {
            it.view.findViewById<TextView>(R.id.txtMessage).text = message
        }
        // Showing the toast is posted to the view's queue, so it runs on the UI thread after this
        // call returns.
        view.post(ToastShowRunnable.INSTANCE)
    }

    /** Shows message, else the error's message, else SOMETHING_WENT_WRONG: as a snackbar when isMessage, else in a dialog. */
    @JvmOverloads
    fun showError(activity: Activity, error: Error?, message: String, isMessage: Boolean = false) {
        if (activity.isFinishing) return
        // The fallback order is message, then the error's message, then the string resource: an
        // empty message with error message "Timeout" gives "Timeout", and an empty message with a
        // null error gives SOMETHING_WENT_WRONG.
        val text = message.ifEmpty { error?.message ?: "" }.ifEmpty { activity.getString(R.string.SOMETHING_WENT_WRONG) }
        if (isMessage) {
            // The snackbar is anchored on the window's decor view, and Snackbar takes 3000 as a
            // custom length in milliseconds.
            showSnackbar(activity, text, activity.window.decorView as ViewGroup, 3000)
        } else {
            AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    fun showConfirmDialog(activity: Activity, context: Context, title: String, message: String, positive: String, negative: String, callback: ConfirmCallback) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positive, CallbackClickListener(callback))
            .setNegativeButton(negative, DialogClickListener(callback))
            .show()
    }

    fun showEmptyState(emptyScreen: ViewDataBinding, imageRes: Int, title: String, description: String) {
        val root = emptyScreen.root
        root.visibility = View.VISIBLE
        val texts = ArrayList<TextView>()
        // The walk is depth-first, parent before children: each ImageView gets imageRes, and each
        // TextView, buttons and edit fields included, is collected in visit order.
        fun walk(v: View) {
            if (v is ImageView) v.setImageResource(imageRes)
            if (v is TextView) texts.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // The first TextView found takes the title and the second takes the description; with
        // fewer than two, the missing ones keep their text.
        texts.getOrNull(0)?.text = title
        texts.getOrNull(1)?.text = description
    }

    /** Enables or disables a button, dimming it while disabled. */
    fun setButtonEnabled(context: Context, view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.5f
    }

    /** A button takes no taps while loading and takes them again when loading ends. */
    fun toggleLoading(context: Context, view: View, loading: Boolean) = setButtonEnabled(context, view, !loading)

    /** Field border by state: 0 empty, 1 filled, 2 error, 3 focused. */
    fun setFieldState(context: Context, view: View, state: Int) {
        // States 1 and 3 share dark grey, 2 is red, and 0 or any unknown value gets light grey.
        val border = when (state) {
            1, 3 -> Color.DKGRAY
            2 -> Color.RED
            else -> Color.LTGRAY
        }
        // The stroke is 2 px, and the radius is 8 dp scaled by density, e.g. 16 px at density 2.0;
        // shape 0 is GradientDrawable's rectangle.
        view.background = createRoundedDrawable(Color.WHITE, border, 2, context.resources.displayMetrics.density * 8, 0)
    }

    fun createRoundedDrawable(fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float, shape: Int): GradientDrawable =
        GradientDrawable().apply {
            this.shape = shape
            cornerRadius = radius
            setColor(fillColor)
            setStroke(strokeWidth, strokeColor)
        }

    fun tintView(view: View, color: Int) {
        // mutate() gives this view its own drawable state, so the tint does not reach other views
        // that share the drawable; a view with no background is left unchanged.
        view.background?.mutate()?.setTint(color)
    }

    fun setImageTint(view: ImageView, color: Int) {
        view.setColorFilter(color)
    }

    fun setEditTextDrawable(context: Context, view: TextView, drawableRes: Int, position: Int) {
        val d = context.getDrawable(drawableRes)
        if (position == 0) view.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
        else view.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
    }

    fun setMaxLength(view: TextView, length: Int) {
        view.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /** mode 0 hides the keyboard from view; any other mode shows it. */
    fun setSoftInput(context: Context, view: View, mode: Int) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (mode == 0) imm.hideSoftInputFromWindow(view.windowToken, 0)
        else {
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Number formats follow locale(), the event's stored language; e.g. 1234 gives "1,234" under
     * EN.
     */
    fun formatCount(count: Int): String = NumberFormat.getInstance(locale()).format(count)

    fun formatPrice(price: Double): String = NumberFormat.getInstance(locale()).format(price)

    /**
     * Only the digits are formatted, with no percent sign: 12.345 with a minimum of 0 and a
     * maximum of 1 gives "12.3" under EN.
     */
    fun formatPercentage(value: Double, minFraction: Int, maxFraction: Int): String =
        NumberFormat.getNumberInstance(locale()).apply {
            minimumFractionDigits = minFraction
            maximumFractionDigits = maxFraction
        }.format(value)

    fun formatFileSize(megabytes: Int): String = formatCount(megabytes) + " MB"

    /**
     * The result is truncated toward zero: 3 dp at density 1.5 is 4.5, so 4 px.
     */
    fun dpToPx(resources: Resources, dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * Infix and binds tighter than >=, so the size bits are masked out first, and both large and
     * xlarge screens count.
     */
    fun isTablet(context: Context): Boolean =
        ResourcesUtilsKt.resourcesOf(context, "context.resources", "").configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** First letters of the first two words, upper case. */
    fun getDefaultTextColor(context: Context): Int = theme.ThemeColors.getTextColor(context)

    /** Shows text without mention blocks: each @name in the given colour (the accent colour if none), cut to maxLength. */
    fun showMentions(context: Context, message: String, view: TextView, maxLength: Int, color: Int?) {
        // The text is cut only when maxLength is at least 1 and below the length: "hello world"
        // with 5 gives "hello…", while 0 or a larger limit keeps it whole.
        val text = android.text.SpannableString(if (maxLength in 1 until message.length) message.take(maxLength) + "…" else message)
        // Matching runs on the cut text; \w takes letters, digits and underscore, so "@ann.lee"
        // colours only "@ann"; span ends are exclusive, hence last + 1.
        Regex("@\\w+").findAll(text).forEach {
            text.setSpan(android.text.style.ForegroundColorSpan(color ?: theme.ThemeColors.getAccentColor(context)), it.range.first, it.range.last + 1, 0)
        }
        view.text = text
    }

    /**
     * The name is split on single spaces with empty pieces dropped: " ada  lovelace king " gives
     * "AL"; a null or blank name gives no text on the grey circle.
     */
    fun getInitials(name: String?): Drawable =
        InitialsDrawable((name ?: "").trim().split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.substring(0, 1) }.uppercase())

    /** The initials in white on a grey circle, sized to the view that shows them. */
    class InitialsDrawable(private val text: String) : android.graphics.drawable.ShapeDrawable(android.graphics.drawable.shapes.OvalShape()) {
        private val textPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = android.graphics.Paint.Align.CENTER }
        init { paint.color = Color.GRAY; intrinsicWidth = -1; intrinsicHeight = -1 }
        override fun getConstantState(): ConstantState? = null
        override fun draw(canvas: android.graphics.Canvas) {
            super.draw(canvas)
            // Text size is 40 percent of the height, so 40 px in a 100 px circle; ascent is
            // negative and descent positive, so subtracting half their sum centres the glyphs
            // vertically.
            textPaint.textSize = bounds.height() / 2.5f
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }

    fun loadImage(context: Context, view: ImageView, placeholder: Drawable?, url: String?, fallbackUrl: Any? = null) {
        Glide.with(context).load(url).placeholder(placeholder).error(Glide.with(context).load(fallbackUrl)).into(view)
    }

    /**
     * No file is read: the path string itself is encoded as a QR code.
     */
    fun loadBitmap(context: Context, path: String): Bitmap? = qrBitmap(context, path)

    fun qrBitmap(context: Context, text: String): Bitmap? {
        if (text.isEmpty()) return null
        val size = DimensionHelper.floor(context, "context.resources", this, 200)
        // The encoder returns a size-by-size bit matrix; set bits become black pixels and clear
        // bits white ones, with one setPixel call per pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    fun openUrl(context: Context, url: String) {
        // NEW_TASK lets a non-activity Context start the viewer; when no app can handle the URL,
        // startActivity throws.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Hands the file's URL to the system download manager. */
    fun downloadFile(activity: Activity, url: String) {
        // The file is saved under the URL's last path segment in the public Downloads folder, and
        // the notification stays after completion.
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    fun getFilePath(context: Context, uri: Uri): String? {
        // file URIs already hold a path; other schemes are copied into the cache to get one.
        if (uri.scheme == "file") return uri.path
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        // Each call makes a new time-stamped cache folder; File(name).name drops any folder parts
        // of the display name, and a missing name becomes "file".
        val file = File(File(context.cacheDir, "picked_" + System.currentTimeMillis()).apply { mkdirs() }, File(name ?: "file").name)
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file.absolutePath
    }

    fun isUserLoggedIn(context: Context): Boolean = prefs(context).getBoolean("IsLoggedIn", false)

    /**
     * Gson returns null for the empty default, so no stored login gives null.
     */
    fun getLoginResponse(context: Context): LoginResponse? =
        Gson().fromJson(prefs(context).getString("LoginResponse", ""), LoginResponse::class.java)

    /**
     * 1 when the signed-in user may reach a person in [groups] for [action] (1 chat, 2 profile,
     * 3 meeting): either side has no groups, or they share one; else 0.
     */
    fun checkAccess(navigate: NavigateCallResponse?, groups: List<String>?, action: Int): Int {
        val own = navigate?.profile?.groups
        // Own groups [A, B] against [B] give 1, own groups [A] against [C] give 0, and a null
        // profile gives 1.
        return if (own.isNullOrEmpty() || groups.isNullOrEmpty() || own.any { it in groups }) 1 else 0
    }

    /** Whether the user belongs to one of the groups stored under ON_SITE_GROUPS. */
    fun hasGroupMatch(context: Context, groups: List<String>?): Boolean {
        // The stored value is one comma-joined string; empty entries are dropped but spaces are
        // kept, so "A, B" holds " B". Null groups give false.
        val onSite = prefs(context).getString("ON_SITE_GROUPS", "").split(",").filter { it.isNotEmpty() }
        return groups.orEmpty().any { it in onSite }
    }

    fun getLanguageCode(context: Context, forHeader: Boolean = false): String =
        prefs(context).getString("LOCALE_BY_EVENT_" + AppConfig.eventId, "EN").let { if (forHeader) it.lowercase() else it }

    fun getLanguageId(context: Context): String = prefs(context).getString("LanguageId_" + AppConfig.eventId, "34")

    fun getDefaultLanguageName(context: Context): String = prefs(context).getString("LanguageName_" + AppConfig.eventId, "English")

    fun saveLanguage(context: Context, language: Language?) {
        if (language == null) return
        val store = prefs(context)
        // All three values are written under the current event, which keeps the getters above and
        // locale() in step.
        store.putString("LanguageId_" + AppConfig.eventId, language.id?.toString())
        store.putString("LanguageName_" + AppConfig.eventId, language.nativeName)
        store.putString("LOCALE_BY_EVENT_" + AppConfig.eventId, language.shortCode)
    }

    /** Saves the event's base language unless the user chose one, then applies its locale. */
    fun applyLanguage(activity: Activity, language: Language, eventId: String, onlyIfUnset: Boolean) {
        // With onlyIfUnset, an id already stored for eventId wins and nothing is saved.
        if (!onlyIfUnset || prefs(activity).getString("LanguageId_$eventId", "").isEmpty()) saveLanguage(activity, language)
        // The locale set on this copy comes from locale(), which reads the stored code, including
        // one saved just above, and the copy then goes back into the activity's resources.
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale())
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }

    /** The state call's callers pass the event as a number; the stored choice is keyed by the current event. */
    fun applyLanguage(activity: Activity, language: Language, event: Int, onlyIfUnset: Boolean) =
        applyLanguage(activity, language, AppConfig.eventId, onlyIfUnset)

    /** Section labels the state call gave in the chosen language; "" when missing. */
    fun getSpeakersLabel(activity: app.dispatch.ActivityRef<*>, plural: Boolean, event: Int) = activity.getLabel("PEOPLE", "SPEAKERS")

    fun getAttendeesLabel(activity: app.dispatch.ActivityRef<*>, plural: Boolean, event: Int) = activity.getLabel("PEOPLE", "ATTENDEES")

    fun getBoothLabel(activity: app.dispatch.ActivityRef<*>, event: Int) = activity.getModuleLabel("VIRTUAL_BOOTH")

    /**
     * The code is read through the static store instance; while that instance is null the code is
     * "EN", and Locale lowercases it to en.
     */
    fun locale(): Locale = Locale(PreferenceStore.instance?.getString("LOCALE_BY_EVENT_" + AppConfig.eventId, "EN") ?: "EN")

    /**
     * This is the key DateUtils.timeZone reads; "" means no choice was made, so the device zone
     * applies there.
     */
    fun getTimezone(context: Context): String = prefs(context).getString("TimeZoneName_" + AppConfig.eventId, "")

    fun getDefaultTimezone(): String = TimeZone.getDefault().id

    fun saveTimezone(context: Context, name: String?, description: String?) {
        prefs(context).putString("TimeZoneName_" + AppConfig.eventId, name)
        prefs(context).putString("TimeZoneDesc_" + AppConfig.eventId, description)
    }

}
