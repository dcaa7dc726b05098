/*
 * Inflates the social-links layout and sends pull-to-refresh to a RefreshListener built on this
 * fragment. It asks its host for pages through onPageRequested. The paging fields are public
 * fields for Java callers. loadPage marks a load as running and passes page and offset unchanged;
 * it never advances them itself.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import app.ui.RefreshListener
import com.torritra.smartpack.R
import databinding.FragmentSocialLinksBinding

/** The home list, paged by page and offset; its host loads each page it asks for. */
class HomeFragment : BaseFragment() {
    /**
     * Set only in onCreateView, so calling getBinding before that throws.
     */
    private lateinit var viewBinding: FragmentSocialLinksBinding
    @JvmField var offset = 0
    @JvmField var page = 0
    @JvmField var isPaging = false
    @JvmField var isLoading = false
    /**
     * When this is null, loadPage still sets isLoading but requests nothing.
     */
    var onPageRequested: ((page: Int, offset: Int) -> Unit)? = null

    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_links, container, false)
        viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        return viewBinding.root
    }

    fun loadPage() {
        isLoading = true
        onPageRequested?.invoke(page, offset)
    }
}
