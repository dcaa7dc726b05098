/*
 * Inflates a pull-to-refresh list and hands refresh gestures to RefreshListener with this
 * fragment; the host sets onReload to do the actual loading.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import app.ui.RefreshListener
import com.torritra.smartpack.R
import databinding.EventFeedsFragLayoutBinding

/** A list that a swipe reloads; its host does the loading. */
class SwipeFragment : BaseFragment() {
    private lateinit var viewBinding: EventFeedsFragLayoutBinding
    var onReload: (() -> Unit)? = null

    /**
     * Valid only after onCreateView; before that, reading the lateinit field throws.
     */
    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.event_feeds_frag_layout, container, false)
        viewBinding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        return viewBinding.root
    }

    fun reload() {
        // Does nothing until the host has set onReload.
        onReload?.invoke()
    }
}
