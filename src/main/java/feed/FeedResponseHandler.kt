package feed

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem

/**
 * Answers a feed action of the given kind (1: marked interested). The post tapped last is found
 * through "itemPosition"; item is the one of the first tap.
 */
class FeedResponseHandler(private val fragment: FeedFragment, private val item: FeedsItem, private val kind: Int) :
    Observer<CommonResponse<Any>> {
    override fun onChanged(response: CommonResponse<Any>?) {
        if (!fragment.isAdded || response == null) return
        if (response.error != null) {
            AppUtils.showError(fragment.requireActivity(), response.error, "")
            return
        }
        if (kind == 1) {
            val position = PreferenceStore.instance?.getInt("itemPosition", -1) ?: -1
            val tapped = fragment.feedAdapter?.items?.getOrNull(position) as? FeedsItem ?: item
            tapped.isIntrested = "true"
            fragment.feedAdapter?.notifyItemChanged(position)
        }
    }
}
