package outlines

import android.view.ViewGroup

/** Measures of a container's children. */
object ViewOutlines {
    /** Measured height of the child [fromEnd] places from the end, i.e. where the scrolled content ends. */
    @JvmStatic
    fun childBottom(v: ViewGroup, fromEnd: Int) = v.getChildAt(v.childCount - fromEnd).measuredHeight
}
