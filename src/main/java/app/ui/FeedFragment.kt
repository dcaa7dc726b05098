package app.ui

import com.torritra.models.feeds.FeedsItem
import com.torritra.models.onboarding.IndustryItem

open class FeedFragment : BaseFragment() {
    @JvmField var pageNumber = 1
    @JvmField var offset = 0
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    @JvmField var isPaging = false
    @JvmField var binding: databinding.EventFeedsFragLayoutBinding? = null
    @JvmField var feedItems: ArrayList<FeedsItem>? = ArrayList()
    @JvmField val selectedCategoryIds = ArrayList<String>()
    @JvmField val categories = ArrayList<IndustryItem>()

    /** Starts loading the page pageNumber of the feed for the selected categories. */
    open fun loadFeed() {
        isLoading = true
    }

    /** Requests the next page once the list is scrolled to its end. */
    open fun reloadFeed() {
        pageNumber++
        loadFeed()
    }

    companion object {
        const val CODE = 0
    }
}
