package touch

import android.view.MotionEvent
import android.view.View

object TouchUtils {
    /** Tells view's parent whether to keep off the gesture, and gives back the event's action. */
    @JvmStatic
    fun requestDisallowIntercept(view: View, disallow: Boolean, event: MotionEvent): Int {
        view.parent.requestDisallowInterceptTouchEvent(disallow)
        return event.action
    }
}
