/*
 * Loads the "url" argument in a WebView with JavaScript on. The page's chrome client is built over
 * the layout's slide and web containers and title. That same client holds the page's pending
 * file-chooser callback, which onActivityResult answers once and then clears.
 */
package media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import app.ui3.PopupWebChromeClient
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.torritra.smartpack.R
import databinding.FragmentWebViewBinding

/** A web page whose pop-up windows slide in over it. */
class MediaViewerFragment : BaseFragment() {

    lateinit var binding: FragmentWebViewBinding
    var chromeClient: PopupWebChromeClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        binding.webView.settings.javaScriptEnabled = true
        chromeClient = PopupWebChromeClient(requireActivity(), this, binding.slideContainer, binding.webContainer, binding.titleView)
        binding.webView.webChromeClient = chromeClient
        binding.btnClose.setOnClickListener(ScreenClickListener(this))
        // requireArguments throws an IllegalStateException if the fragment was created without
        // arguments.
        binding.webView.loadUrl(requireArguments().getString("url") ?: "")
        return binding.root
    }

    /** Hands the page the files picked in the chooser, or the photo taken, or nothing when cancelled. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a client there is no waiting callback to answer.
        val client = chromeClient ?: return
        // The choice goes in order: several files from clipData, else the single data Uri, else
        // the client's filePath. Three selected images, for example, give an array of three Uris.
        val picked = data?.clipData?.let { clip -> Array(clip.itemCount) { clip.getItemAt(it).uri } }
            ?: data?.data?.let { arrayOf(it) } ?: client.filePath?.let { arrayOf(Uri.parse(it)) }
        // Any result other than RESULT_OK passes null to the page.
        client.filePathCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK) picked else null)
        // Clearing the callback keeps a later result from answering the same request twice.
        client.filePathCallback = null
    }
}
