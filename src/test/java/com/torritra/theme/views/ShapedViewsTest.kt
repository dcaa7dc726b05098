/*
 * Renders the shaped views into real pixels and checks two things. RoundedView rounds only the
 * corner whose radius was set. CustomThemePorterShapeImageView takes its background color from the
 * mainColorCode attribute.
 */
package com.torritra.theme.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapedViewsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun roundedViewClipsOnlyTheCornersItIsGiven() {
        val view = RoundedView(context)
        view.addView(View(context).apply { setBackgroundColor(Color.RED) })
        // Only the top-left radius is set, 20 pixels on a 40 by 40 view.
        view.setTopLeftCornerRadius(20f)
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 40, 40)
        val out = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(out))
        // Pixel (0,0) lies outside the 20-pixel arc and stays transparent. The unrounded top-right
        // corner (39,0) and the centre keep the child's red.
        assertEquals(0, out.getPixel(0, 0))
        assertEquals(Color.RED, out.getPixel(39, 0))
        assertEquals(Color.RED, out.getPixel(20, 20))
    }

    @Test
    fun porterImageTakesItsBackgroundFromMainColorCode() {
        // The attribute set passes mainColorCode as a layout file would, so the view reads it
        // through its constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.mainColorCode, "#336699").build()
        val view = CustomThemePorterShapeImageView(context, attrs)
        assertEquals(Color.parseColor("#336699"), (view.background as ColorDrawable).color)
    }
}
