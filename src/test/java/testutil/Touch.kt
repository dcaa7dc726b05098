package testutil

import android.view.MotionEvent
import android.view.View

/** A finger tap at the middle of [view], sent through its window as the screen sends it. */
fun fingerTap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/** A finger drag up [view]'s part shown on screen, from near its bottom to near its top, sent through its window. */
fun fingerDrag(view: View) {
    val shown = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
    for (i in 0..8) view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 8) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
        shown.exactCenterX(), shown.bottom - 10 - i * (shown.height() - 20) / 8f, 0))
}
