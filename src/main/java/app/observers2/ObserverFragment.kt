/*
 * Paged list screen. The host sets onPageRequested, and refresh resets page to 0 and requests that
 * page. The scroll-to-top view runs a ViewActionRunner.
 */
package app.observers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.ui.listeners.ViewActionRunner
import databinding.FragmentPagedListBinding

/** A paged list; its host loads each page it asks for. */
class ObserverFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentPagedListBinding
    var page = 0
    var onPageRequested: ((Int) -> Unit)? = null

    /**
     * Valid only after onCreateView; before that, the lateinit binding throws.
     */
    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPagedListBinding.inflate(inflater, container)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.scrollTopView.setOnClickListener { ViewActionRunner(this).run() }
        return viewBinding.root
    }

    /** Starts the list over from its first page. */
    fun refresh() {
        page = 0
        // With no onPageRequested set, the page is reset but nothing is loaded.
        onPageRequested?.invoke(page)
    }
}
