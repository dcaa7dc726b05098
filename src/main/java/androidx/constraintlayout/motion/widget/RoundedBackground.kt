package androidx.constraintlayout.motion.widget

import android.graphics.drawable.GradientDrawable

object RoundedBackground {
    /** A filled background with rounded corners and a border; [shape] is a GradientDrawable shape. */
    fun drawable(color: Int, radius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable =
        GradientDrawable().apply {
            this.shape = shape
            cornerRadius = radius
            setColor(color)
            setStroke(strokeWidth, strokeColor)
        }
}
