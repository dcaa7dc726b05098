/*
 * Plays a product video in a WebView whose page script reports readiness, state and time through a
 * "Player" JavaScript interface. startVideo loads the link directly or, for the Vimeo live type,
 * fetches it first over a Volley queue built on first use, setting awaitingClip beforehand;
 * CallbackDispatcher receives the response. onReady and onStateChange only store fields, while
 * onTime posts the text to the UI thread. hideControls fades the control bar out, and onDestroy
 * stops the queue.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import app.dispatch.TimeTextUpdater
import app.dispatch3.CallbackDispatcher
import app.video.ProductControlsUpdater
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
import databinding.ActivityProductVideoBinding
import kotlin.jvm.internal.Ref
import base.BaseActivity

/** A product video ("SESSION_VIDEO_TYPE", "SESSION_VIDEO_ID") in a web player with play/pause controls. */
class ProductVideoActivity : BaseActivity<ActivityProductVideoBinding>("ProductVideoActivity") {

    @JvmField var awaitingClip = false
    /**
     * Set true when the page reports onReady and is not reset in this class.
     */
    var isPlayerReady = false
    /** 1 while the web player plays. */
    var playerState = 0
    val showAnimation: Animation = AlphaAnimation(0f, 1f).apply { duration = 300 }
    /**
     * Used by hideControls. It fades from opaque to transparent over 300 ms.
     */
    private val hideAnimation: Animation = AlphaAnimation(1f, 0f).apply { duration = 300 }
    private var requestQueue: RequestQueue? = null

    companion object {
        const val INIT_MARKER = 0
        const val CODE = 14
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_video)
        // JavaScript has to be on before any page loads, so the page script can reach "Player".
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(this, "Player")
        binding.webView.setOnClickListener(ScreenClickListener(this))
        binding.ivPlay.setOnClickListener(ScreenActionClickListener(this))
        binding.ivClose.setOnClickListener { finish() }
    }

    fun startVideo() {
        binding.ivPlay.visibility = View.GONE
        val link = intent.getStringExtra("SESSION_VIDEO_ID") ?: ""
        // Any type other than Vimeo live, including a missing one, loads the link straight away. A
        // missing id becomes an empty link.
        if (intent.getStringExtra("SESSION_VIDEO_TYPE") != SessionLiveStreamVideoType.VIMEO_LIVE.toString()) return playVideo(link)
        awaitingClip = true
        // The queue is created and started on first use and then reused. The lambda is Volley's
        // error listener and runs ProductControlsUpdater with 0 on the UI thread.
        @Suppress("UNCHECKED_CAST")
        (requestQueue ?: RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }.also { requestQueue = it }).add(StringRequest(link, CallbackDispatcher(this) as Response.Listener<String>) {
            runOnUiThread(ProductControlsUpdater(this, 0))
        })
    }

    fun playVideo(url: String) {
        binding.webView.loadUrl(url)
    }

    fun hideControls() {
        // The visibility check keeps the fade from replaying on a bar that is already hidden.
        if (binding.layoutControls.visibility == View.VISIBLE) {
            binding.layoutControls.startAnimation(hideAnimation)
            binding.layoutControls.visibility = View.GONE
        }
    }

    @JavascriptInterface
    fun onReady() {
        // Called from the page script on a WebView background thread. It only stores the flag, so
        // it touches no views.
        isPlayerReady = true
    }

    @JavascriptInterface
    fun onStateChange(state: Int) {
        // Holds whatever integer the page sends, without checking it.
        playerState = state
    }

    @JavascriptInterface
    fun onTime(time: String) {
        val text = Ref.ObjectRef<String>()
        text.element = time
        // Same holder pattern as the welcome video, but with variant 1.
        runOnUiThread(TimeTextUpdater(binding.tvTime, text, 1))
    }

    override fun onDestroy() {
        // Stops the queue's dispatcher threads before the activity is torn down.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}
