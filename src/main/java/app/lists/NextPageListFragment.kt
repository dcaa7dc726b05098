package app.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.ui.BaseFragment
import databinding.FragmentPagedListBinding

/** A list that shows one more page when scrolled to its end; each screen hands the scroll to its own dispatcher. */
abstract class NextPageListFragment : BaseFragment() {
    lateinit var binding: FragmentPagedListBinding
    @JvmField var page = 0
    @JvmField var loading = false
    @JvmField var lastPage = false
    @JvmField var source: Any? = null
    var onPageRequested: ((Int) -> Unit)? = null

    abstract fun scrollListener(): NestedScrollView.OnScrollChangeListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container)
        binding.nestedScrollView.setOnScrollChangeListener(scrollListener())
        return binding.root
    }

    /** Asks the host for the page after the last one shown. */
    fun loadNextPage() {
        page++
        onPageRequested?.invoke(page)
    }

    /** The host hands back how many rows a page brought; a short page is the last one. */
    fun onPageLoaded(count: Int) {
        source = this
        loading = false
        lastPage = count < 10
        binding.loadMoreProgress.visibility = View.GONE
    }
}
