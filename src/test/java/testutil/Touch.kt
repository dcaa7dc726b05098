package testutil

import android.view.MotionEvent
import android.view.View

/** A finger tap at the middle of [view], sent through its window as the screen sends it. */
fun fingerTap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/** A finger drag up [view]'s part shown on screen, from near its bottom to near its top, sent through its window; a finger that [rests] there a moment before it lifts flings nothing. */
fun fingerDrag(view: View, rests: Boolean = false) {
    val shown = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
    for (i in 0..8) view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L + if (rests && i > 6) 300 else 0, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 8) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
        shown.exactCenterX(), shown.bottom - 10 - minOf(i, if (rests) 6 else 8) * (shown.height() - 20) / 8f, 0))
}

/** Finger drags up [list], resting before each lift, until [done] holds; returns the [text] of each row as it came on screen, once a row, and the rows shown again each time the list went back. */
fun rowsReached(list: androidx.recyclerview.widget.RecyclerView, text: (View) -> String, done: () -> Boolean): List<String> {
    val seen = ArrayList<String>()
    var top = 0
    fun look() {
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.getGlobalVisibleRect(android.graphics.Rect()) }.sortedBy { it.top }.map(text)
        val at = seen.indexOf(shown.firstOrNull())
        seen += if (at in 0 until top) shown else shown.filter { it !in seen }
        top = maxOf(top, at)
    }
    idleUntil { look(); done() || run { fingerDrag(list, true); look(); false } }
    return seen
}
