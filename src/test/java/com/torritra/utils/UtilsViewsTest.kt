/*
 * Checks three small view utilities under Robolectric with native graphics, so drawing writes real
 * pixels: a link span that drops its underline, an edit text that reports Back presses to a
 * listener, and a circular image view drawn into a bitmap. Each test builds its own view from the
 * application context and asserts on paint state, a counter or pixels.
 */
package com.torritra.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.view.KeyEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilsViewsTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun linkSpanKeepsTheLinkColourWithoutUnderline() {
        // Underline starts on, so the assertion shows the span turning it off rather than leaving
        // it off.
        val paint = TextPaint().apply { linkColor = Color.BLUE; isUnderlineText = true }
        URLSpanNoUnderline("https://example.com").updateDrawState(paint)
        assertFalse(paint.isUnderlineText)
        // The paint's own colour was never set, so blue here can only come from the link colour.
        assertEquals(Color.BLUE, paint.color)
    }

    @Test
    fun keyboardEditTextReportsBackOnceOnRelease() {
        val edit = KeyboardEditText(context)
        var backs = 0
        edit.listener = object : KeyboardEditText.BackPressListener {
            override fun onBackPressed(editText: KeyboardEditText) { backs++ }
        }
        // Back down, Back up and an Enter release: a count of 1 shows that only the Back release
        // reaches the listener.
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        edit.onKeyPreIme(KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(1, backs)
    }

    @Test
    fun circularImageDrawsARingedCircleAndSurvivesDrawingWithoutImage() {
        val view = CircularImageView(context)
        view.setBorderWidth(4)
        view.measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 48, 48)
        val out = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        // This first draw has no image set and only has to finish without throwing.
        view.draw(Canvas(out))
        view.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        view.draw(Canvas(out))
        // The red 8x8 bitmap fills the 48x48 circle, so the centre (24, 24) is red, while the
        // corner (0, 0) lies outside the circle and stays transparent, 0.
        assertEquals(Color.RED, out.getPixel(24, 24))
        assertEquals(0, out.getPixel(0, 0))
    }
}
