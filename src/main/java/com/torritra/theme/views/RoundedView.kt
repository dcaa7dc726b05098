/*
 * Clips child views to a rectangle whose four corner radii are set one by one, each starting at
 * zero. Each setter stores a radius and invalidates, and dispatchDraw clips child drawing to a
 * rounded path the size of the canvas. The view's own background is drawn before dispatchDraw, so
 * it is not clipped.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedView : FrameLayout {

    private var topLeftRadius = 0F
    private var topRightRadius = 0F
    private var bottomLeftRadius = 0F
    private var bottomRightRadius = 0F

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchDraw(canvas: Canvas) {
        // The save count lets restoreToCount remove the clip after the children are drawn.
        val count = canvas.save()
        val path = Path()
        // Holds x and y radius pairs clockwise from top-left, the order Path.addRoundRect expects.
        val array = FloatArray(8)
        array[0] = topLeftRadius
        array[1] = topLeftRadius
        array[2] = topRightRadius
        array[3] = topRightRadius
        array[4] = bottomRightRadius
        array[5] = bottomRightRadius
        array[6] = bottomLeftRadius
        array[7] = bottomLeftRadius
        path.addRoundRect(
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
            array,
            Path.Direction.CW
        )

        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    fun setTopLeftCornerRadius(radius: Float) {
        topLeftRadius = radius
        invalidate()
    }

    fun setTopRightCornerRadius(radius: Float) {
        topRightRadius = radius
        invalidate()
    }

    fun setBottomLeftCornerRadius(radius: Float) {
        bottomLeftRadius = radius
        invalidate()
    }

    fun setBottomRightCornerRadius(radius: Float) {
        bottomRightRadius = radius
        invalidate()
    }
}
