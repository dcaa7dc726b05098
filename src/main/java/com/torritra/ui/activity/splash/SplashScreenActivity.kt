/*
 * Serves as the entry screen: it quits on a device that looks rooted, sets up the window, copies a
 * stored access token into a second key when that key is empty, and then either requests
 * state-call data or opens the event list. The request goes through the activity-scoped
 * StateCallViewModel, whose stateCallResponse and error LiveData are watched by ResponseObserver
 * and ResponseHandler. navigateToNextScreen picks the main or login screen from the IsLoggedIn
 * flag, and onDestroy clears the view model's disposables.
 */
package com.torritra.ui.activity.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import main.ui.BaseActivity
import app.callbacks.ResponseHandler
import com.torritra.di.Store
import com.torritra.models.statecall.StateCallRequest
import com.torritra.smartpack.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import config.AppConfig
import databinding.SplashActivityBinding
import app.dispatch.ResponseObserver
import network.NetworkUtils
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class SplashScreenActivity : BaseActivity<SplashActivityBinding>() {

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel by viewModels<StateCallViewModel>()

    companion object {
        const val DEFAULT = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.setContentView<SplashActivityBinding>(this, R.layout.splash_activity)

        // On a rooted-looking device, finishAffinity closes this task's activities and the return
        // skips the token copy and any network request.
        if (isRooted()) {
            Toast.makeText(applicationContext, getString(R.string.DEVICE_ROOTED), Toast.LENGTH_SHORT).show()
            finishAffinity()
            return
        }

        val intent = intent
        val bundle = intent.extras

        if (bundle != null) {
            if (bundle.containsKey("CONTEXT")) {
                // A key present with a null value becomes the text "null" through toString, which
                // matches no branch below.
                val context = bundle.getString("CONTEXT").toString()

                when (context) {

                    "MEETING_SEND" -> {
                    }

                    "MEETING_APPROVED" -> {
                    }
                    "MEETING_REJECTED" -> {
                    }
                    "MEETING_CANCELLED" -> {
                    }
                    "MEETING_REMINDER" -> {
                    }
                    "MEETING_JOIN" -> {
                    }
                    "MEETING_LEAVE" -> {
                    }
                }
            }
        }





        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = Color.TRANSPARENT

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.statusBarColor = Color.TRANSPARENT

            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // From API 28 the window asks to be laid out into the display cutout along the short
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // The copy happens only when AccessToken_ is empty and AccessToken is not: AccessToken_ ""
        // with AccessToken "abc" leaves both as "abc", while a non-empty AccessToken_ is never
        // overwritten. A null store reads as "" on both sides, so nothing is copied.
        if ((PreferenceStore.getInstance(applicationContext)?.getString("AccessToken_", "") ?: "").equals("", true) && !(PreferenceStore.getInstance(applicationContext)?.getString("AccessToken", "") ?: "").equals("", true))  {
            PreferenceStore.getInstance(applicationContext)?.putString("AccessToken_", PreferenceStore.getInstance(applicationContext)?.getString("AccessToken", "") ?: "")
        }

        // A single-event setup always fetches state calls. Otherwise only a logged-in user does,
        // and anyone else goes to the event list with this screen finished so back does not return
        // to it.
        if (Store.eventType == Store.EventType.SINGLE.name) {
            requestStateCall()
        }
        else {
            if (PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
                requestStateCall()
            }
            else {
                startActivity(Intent(applicationContext, EventListActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription the view model holds, so a request still in flight cannot
        // deliver into a destroyed screen.
        viewModel.compositeDisposable.clear()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val intent = intent
        val bundle = intent?.extras

        if (bundle != null) {
            if (bundle.containsKey("CONTEXT")) {
                val context = bundle.getString("CONTEXT").toString()

                when (context) {

                    "MEETING_REMINDER" -> {
                    }
                    "MEETING_CANCELLED" -> {
                    }
                    "MEETING_APPROVED" -> {
                    }
                    "MEETING_REJECTED" -> {
                    }
                    "MEETING_JOIN" -> {
                    }
                    "MEETING_SEND" -> {
                    }
                    "MEETING_LEAVE" -> {
                    }
                }
            }
        }
    }

    // Checks the build tags, the usual su binary locations and "which su".
    private fun isRooted(): Boolean {
        // && binds tighter than ||, so the test-keys check runs only when TAGS is non-null. The
        // chain stops at the first hit, so the which-su command runs only when none of the files
        // exist.
        return Build.TAGS != null && Build.TAGS.contains("test-keys") || File("/system/app/Superuser.apk").exists() || File(
                "/sbin/su"
            ).exists() || File(
                "/system/bin/su"
            ).exists() || File(
                "/system/xbin/su"
            ).exists() || File(
                "/data/local/xbin/su"
            ).exists() || File(
                "/data/local/bin/su"
            ).exists() || File(
                "/system/sd/xbin/su"
            ).exists() || File(
                "/system/bin/failsafe/su"
            ).exists() || File(
                "/data/local/su"
            ).exists() || File(
                "/su/bin/su"
            ).exists() || canExecuteCommand(
                arrayOf("/system/xbin/which", "su")
            )
    }

    // True when the command prints at least one line of output.
    private fun canExecuteCommand(command: Array<String>): Boolean {
        var process: Process? = null
        return try {
            // exec throws when the binary is missing, and the catch turns that into false.
            // readLine blocks until one line or the end of output arrives. The finally block
            // destroys the process on both paths.
            process = Runtime.getRuntime().exec(command)
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }


    /**
     * Logged-in users get MainActivity with SHOW_TIMEZONE_BOTTOMSHEET reset to false first, and
     * everyone else gets LoginActivity. finish() in both cases removes the splash from the back
     * stack.
     */
    fun navigateToNextScreen() {

        if (PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            PreferenceStore.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
            startActivity(intent)

        }
        else {
            startActivity(Intent(applicationContext, LoginActivity::class.java))
        }
        finish()
    }

    /**
     * Sends the network-availability flag, the event id and a COMMUNITY/ANDROID request through
     * the view model, then observes response and error with this activity as lifecycle owner. The
     * language falls back to 34 when getLanguageId is not an integer: "12" sends 12, "en" sends
     * 34. Each call adds another pair of observers.
     */
    fun requestStateCall() {
        viewModel.fetchStateCalls(
        NetworkUtils.isNetworkAvailable(applicationContext), AppConfig.eventId,
        com.torritra.models.common.Request<StateCallRequest>(
            com.torritra.models.common.Payload(
                StateCallRequest(
                    source = "COMMUNITY",
                    event_id = AppConfig.eventId,
                    app_version = "1.0.0",
                    device_type = "ANDROID",
                    language = AppUtils.getLanguageId(this).toIntOrNull() ?: 34
                )
            )
        )
        )

        viewModel.stateCallResponse.observe(this, ResponseObserver(this))
        viewModel.error.observe(this, ResponseHandler(this))
    }
}
