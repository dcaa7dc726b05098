package app.ui3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Takes the toast view off its parent when the slide-out ends. */
public final class ToastHideListener extends AnimatorListenerAdapter {
    public final CustomToast toast;

    public ToastHideListener(CustomToast toast) {
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toast.parent.removeView(toast.view);
        toast.showing = false;
    }
}
