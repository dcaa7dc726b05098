package testutil

import android.view.MotionEvent
import android.view.View

/** A finger tap at the middle of [view], sent through its window as the screen sends it. */
fun fingerTap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}
