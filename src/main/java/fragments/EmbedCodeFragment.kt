/*
 * Renders the HTML passed as the embedCode argument in a web view, with JavaScript on only when
 * the isJavascript argument is true. Create it with newInstance, because onCreateView reads both
 * values through requireArguments(), which throws when no arguments are set.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentWebViewBinding

/** The "Embed Your App" tab: shows the organiser's embed code in a web view. */
class EmbedCodeFragment : BaseFragment() {

    lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        val webView = binding.webView
        // Set before the page is loaded, so the setting applies to that page's scripts.
        webView.settings.javaScriptEnabled = requireArguments().getBoolean("isJavascript")
        // With a null base URL the HTML loads as given; a missing embedCode becomes no text and
        // gives a blank page.
        webView.loadDataWithBaseURL(null, requireArguments().getString("embedCode") ?: "", "text/html", "UTF-8", null)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(embedCode: String?, isJavascript: Boolean): EmbedCodeFragment {
            val fragment = EmbedCodeFragment()
            fragment.arguments = Bundle().apply {
                putString("embedCode", embedCode)
                putBoolean("isJavascript", isJavascript)
            }
            return fragment
        }
    }
}
