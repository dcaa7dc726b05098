package app.ui3;

import android.view.animation.DecelerateInterpolator;

/** Slides the added toast view in; a hide() asked for meanwhile runs once it has entered. */
public final class ToastEnterRunnable implements Runnable {
    public final CustomToast toast;

    public ToastEnterRunnable(CustomToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.view.setTranslationY(-toast.view.getHeight());
        toast.view.animate().alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300L).withEndAction(() -> {
            toast.entered = true;
            if (toast.hideRequested) {
                toast.hide();
            }
        }).start();
    }
}
