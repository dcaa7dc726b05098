/*
 * Plays a welcome video in a WebView whose page reports player events back through a JavaScript
 * interface named "Player". startVideo hides the play button and shows the loader. It then either
 * loads the link directly or, for the Vimeo live type, fetches it first over a Volley queue and
 * hands the response to CallbackDispatcher, setting awaitingClip beforehand. The page's onPlaying,
 * onEnded and onTime calls arrive off the UI thread, so each posts its view change with
 * runOnUiThread. The queue is built on first use, reused on later starts and stopped in onDestroy.
 */
package com.torritra.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.dispatch.ControlsHider
import app.dispatch.ControlsVisibilityUpdater
import app.dispatch.PlayerOverlayUpdater
import app.dispatch.TimeTextUpdater
import app.dispatch3.CallbackDispatcher
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.StringRequest
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.smartpack.R
import databinding.ActivityWelcomeVideoBinding
import kotlin.jvm.internal.Ref
import base.BaseActivity

/** The event's welcome video ("SESSION_VIDEO_TYPE", "SESSION_VIDEO_ID") in a web player; skippable once it plays. */
class WelcomeVideoActivity : BaseActivity<ActivityWelcomeVideoBinding>("WelcomeVideoActivity") {

    /**
     * Set true only in the Vimeo live branch of startVideo; nothing in this class sets it back.
     */
    @JvmField var awaitingClip = false
    /**
     * Turns true when the page reports onPlaying and is not reset in this class.
     */
    var isSkipEnabled = false
    @JvmField val hideAnimation: Animation = AlphaAnimation(1f, 0f).apply { duration = 300 }
    /**
     * Stays null until the first Vimeo live start.
     */
    private var requestQueue: RequestQueue? = null

    companion object {
        const val INIT_MARKER = 0
        const val CODE = 13
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_video)
        // JavaScript has to be on before any page loads, so the page script can call the methods
        // exposed under "Player".
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(this, "Player")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                runOnUiThread(ControlsHider(this@WelcomeVideoActivity, 0))
            }

            // This is the deprecated four-argument overload. On newer API levels, the framework's
            // default request-based onReceivedError forwards only main-frame errors to it.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                runOnUiThread(ControlsVisibilityUpdater(this@WelcomeVideoActivity, 1))
            }
        }
        binding.tvSkip.setOnClickListener(ScreenClickListener(this))
        binding.ivPlay.setOnClickListener(ScreenActionClickListener(this))
    }

    fun startVideo() {
        binding.ivPlay.visibility = View.GONE
        binding.loaderView.visibility = View.VISIBLE
        binding.loaderLabel.visibility = View.VISIBLE
        // A missing id becomes an empty link, which is then loaded or requested as it is.
        val link = intent.getStringExtra("SESSION_VIDEO_ID") ?: ""
        // Any other type, including a missing one (null never equals the enum's string), loads the
        // link straight into the WebView. Because playVideo returns Unit, this line both plays and
        // leaves the method.
        if (intent.getStringExtra("SESSION_VIDEO_TYPE") != SessionLiveStreamVideoType.VIMEO_LIVE.toString()) return playVideo(link)
        // Set before the request is queued, so it is already true when the response listener runs.
        awaitingClip = true
        @Suppress("UNCHECKED_CAST")
        (requestQueue ?: RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }.also { requestQueue = it }).add(StringRequest(link, CallbackDispatcher(this) as Response.Listener<String>) {
            runOnUiThread(ControlsVisibilityUpdater(this, 1))
        })
    }

    fun playVideo(url: String) {
        binding.webView.loadUrl(url)
    }

    fun skipVideo() {
        finish()
    }

    override fun onDestroy() {
        // Stops the queue's dispatcher threads before the activity is torn down.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    @JavascriptInterface
    fun onPlaying() {
        isSkipEnabled = true
        runOnUiThread(PlayerOverlayUpdater(this, 0))
    }

    @JavascriptInterface
    fun onEnded() {
        runOnUiThread(PlayerOverlayUpdater(this, 1))
    }

    @JavascriptInterface
    fun onTime(time: String) {
        // The time text is wrapped in a Ref.ObjectRef holder for TimeTextUpdater. The last
        // argument, 0, is this caller's variant; ProductVideoActivity passes 1.
        val text = Ref.ObjectRef<String>()
        text.element = time
        runOnUiThread(TimeTextUpdater(binding.tvTime, text, 0))
    }
}
