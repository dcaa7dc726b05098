package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch3.CallbackDispatcher
import app.ui.BaseFragment
import databinding.FragmentPagedListBinding

/** A list that asks for one more page when its last rows come into view. */
class ScrollListFragment : BaseFragment() {
    lateinit var binding: FragmentPagedListBinding
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var loading = false
    @JvmField var hasMore = true
    @JvmField var page = 0
    var onPageRequested: ((Int) -> Unit)? = null

    companion object {
        const val CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
        return binding.root
    }

    /** Asks the host for the page the scroll listener has just advanced to. */
    fun loadNextPage() {
        binding.loadMoreProgress.visibility = View.VISIBLE
        onPageRequested?.invoke(page)
    }

    /** The host hands back how many rows a page brought; a short page is the last one. */
    fun onPageLoaded(count: Int) {
        loading = false
        hasMore = count >= 10
        binding.loadMoreProgress.visibility = View.GONE
    }
}
