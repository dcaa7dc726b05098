/*
 * Moves each contest page sideways in proportion to its pager position, and mirrors the move when
 * the pager lays out right to left.
 */
package transformers

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.callbacks2.ContestDetailFragment

/** Shifts each contest page so the neighbours peek in by [offset], [pageMargin] apart. */
class ContestPageTransformer(
    private val offset: Float,
    private val pageMargin: Float,
    private val fragment: ContestDetailFragment
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With offset 20 and margin 10, position 1 shifts by -50 pixels and position -1 by 50.
        val shift = position * -(2 * offset + pageMargin)
        if (ViewCompat.getLayoutDirection(fragment.binding.viewPagerContests) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            page.translationX = -shift
        } else {
            page.translationX = shift
        }
    }
}
