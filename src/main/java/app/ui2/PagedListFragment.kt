/*
 * A paged list inside a NestedScrollView: scroll changes go to a CallbackDispatcher holding this
 * fragment, and loadMore shows the progress bar and hands the current page to onPageRequested.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.CallbackDispatcher
import app.ui.BaseFragment
import databinding.FragmentPagedListBinding

/** A list that asks for one more page when its last rows come into view. */
class PagedListFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentPagedListBinding
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var isLoading = false
    var hasMore = true
    var page = 0
    /**
     * With no callback set, loadMore only shows the progress bar.
     */
    var onPageRequested: ((Int) -> Unit)? = null

    companion object {
        const val CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPagedListBinding.inflate(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.layoutManager = layoutManager
        // The dispatcher gets the whole fragment, so it can reach the public counters and
        // loadMore.
        viewBinding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
    }

    fun loadMore() {
        viewBinding.progressBar.visibility = View.VISIBLE
        // page is passed as it stands; nothing here advances it, so 0 is sent until a caller
        // changes it.
        onPageRequested?.invoke(page)
    }
}
