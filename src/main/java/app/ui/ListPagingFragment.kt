/*
 * A paged list that leaves fetching to its owner. onPageRequested receives a page index, and
 * pageIndex is the only paging state kept here. The first request is made when the view is
 * created. loadNextPage then advances the index, and once the list has scrolled more than one
 * screen height it shows the scroll-to-top arrow. Tapping the arrow scrolls back up and calls
 * onScrolledToTop, which hides the arrow and clears the scroll state.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.CallbackDispatcher
import databinding.FragmentPagedListBinding

/** A list that asks for its next page when scrolled to the bottom; the arrow brings it back to the top. */
class ListPagingFragment : HiltFragment() {
    private lateinit var viewBinding: FragmentPagedListBinding
    /**
     * Counts from 0, so the first page requested is index 0. It is not reset when the view is made
     * again, so a recreated view asks for the index it had already reached.
     */
    @JvmField var pageIndex = 0
    var isScrolled = false
    var visibleItemCount = 0
    var totalItemCount = 0
    var layoutManager: LinearLayoutManager? = null
    /**
     * The screen height in pixels, used as the scroll distance past which the arrow appears.
     */
    var screenOffset = 0
    var scrollPosition = 0
    /**
     * The owner sets this before the view is created. If it is null, no page is ever requested.
     */
    var onPageRequested: ((Int) -> Unit)? = null
    @JvmField var actionListener: ui.ItemActionListener? = null
    @JvmField val list = ArrayList<com.torritra.models.virtualBooth.ListItem>()

    companion object {
        const val classInitMarker = 0
    }

    fun binding() = viewBinding

    fun getBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPagedListBinding.inflate(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, with a height of 1920, a scrollY of 2500 shows the arrow and 1500 does not.
        screenOffset = resources.displayMetrics.heightPixels
        layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
        viewBinding.filterLayout.setOnClickListener(OptionsClickListener(this, 0))
        viewBinding.optionsIcon.setOnClickListener(OptionsClickListener(this, 1))
        viewBinding.scrollTopView.setOnClickListener {
            viewBinding.nestedScrollView.smoothScrollTo(0, 0)
            // The scroll state is reset at once instead of waiting for the smooth scroll to
            // finish.
            onScrolledToTop()
        }
        onPageRequested?.invoke(pageIndex)
    }

    fun loadNextPage() {
        // The index is advanced before the callback, so the callback gets the new page's index.
        pageIndex++
        scrollPosition = viewBinding.nestedScrollView.scrollY
        // The arrow is only ever shown here. It is hidden only by onScrolledToTop.
        if (scrollPosition > screenOffset) viewBinding.scrollTopView.visibility = View.VISIBLE
        onPageRequested?.invoke(pageIndex)
    }

    fun onScrolledToTop() {
        isScrolled = false
        scrollPosition = 0
        viewBinding.scrollTopView.visibility = View.GONE
    }
}
