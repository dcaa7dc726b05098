package common

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.torritra.models.statecall.EventDataItem

/** Shows the logo pager's arrows that lead somewhere: no "previous" on the first page, no "next" on the last. */
class PageChangeListener(
    private val next: ImageView,
    private val previous: ImageView,
    private val pages: List<EventDataItem?>?
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        previous.visibility = if (position > 0) View.VISIBLE else View.GONE
        next.visibility = if (position < (pages?.size ?: 0) - 1) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
