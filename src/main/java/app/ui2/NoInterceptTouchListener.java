/*
 * Shared touch listener that asks parents not to intercept during a gesture and lifts that request
 * on finger up.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import touch.TouchUtils;

public final class NoInterceptTouchListener implements View.OnTouchListener {
    public static final NoInterceptTouchListener INSTANCE = new NoInterceptTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int unused = PopupFormFragment.INIT_MARKER;
        int action = TouchUtils.requestDisallowIntercept(view, true, event);
        // The helper's int result is masked with 0xff and compared with 1, the ACTION_UP code.
        if ((action & 0xff) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
