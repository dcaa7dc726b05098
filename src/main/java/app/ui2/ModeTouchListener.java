/*
 * Touch listener that stops the parent from intercepting a gesture on the view until the finger
 * lifts. Two shared instances are built once in the static block. Mode 0 and every other mode take
 * exactly the same steps.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.profile.PersonalInfoFragment;

public final class ModeTouchListener implements View.OnTouchListener {
    public static final ModeTouchListener allowInterceptInstance;
    public static final ModeTouchListener disallowInterceptInstance;
    public final int mode;

    static {
        disallowInterceptInstance = new ModeTouchListener(0);
        allowInterceptInstance = new ModeTouchListener(1);
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Each event first claims the gesture for the view. Masking with 0xff keeps the action
        // code, and 1 is ACTION_UP, which releases the claim. Returning false leaves the view's
        // own touch handling in effect.
        switch (this.mode) {
            case 0: {
                int unused = PopupListFragment.INIT_MARKER;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 0xff) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                return false;
            }
            default: {
                int unused = PersonalInfoFragment.INIT_MARKER;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 0xff) != 1) {
                    return false;
                }
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
    }

    public ModeTouchListener(int mode) {
        this.mode = mode;
    }
}
