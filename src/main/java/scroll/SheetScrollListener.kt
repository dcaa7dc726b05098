/*
 * Reads the bottom sheet behavior from MainActivity on each scroll event and changes its state
 * only from collapsed to expanded; it never collapses it.
 */
package scroll

import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

/** Expands the collapsed event sheet once its content is scrolled down past the header height. */
class SheetScrollListener(private val headerHeight: Ref.IntRef, private val activity: MainActivity) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val behavior = activity.bottomSheetBehavior
        // headerHeight is read through the IntRef on each event, so later changes count; with
        // height 200, scrolling from 150 to 210 expands, 210 to 190 does not.
        if (scrollY > oldScrollY && scrollY >= headerHeight.element && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
