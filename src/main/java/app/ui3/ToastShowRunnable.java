/*
 * Shows the toast held in AppUtils.toast, which must be set before this runs or checkNotNull
 * throws. It resets the flags so a later hide can animate and adds the view transparent at wrapped
 * size. It then posts ToastEnterRunnable one millisecond later and ToastDismissRunnable after the
 * toast's duration.
 */
package app.ui3;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ToastShowRunnable implements Runnable {

    public static final ToastShowRunnable INSTANCE = new ToastShowRunnable();

    public ToastShowRunnable() {
    }

    @Override
    public final void run() {
        CustomToast toast = AppUtils.toast;
        Intrinsics.checkNotNull(toast);
        toast.showing = true;
        toast.entered = false;
        toast.hideRequested = false;
        toast.canHide = true;
        // Removing an earlier copy first keeps the view from being added while it still has a
        // parent.
        if (toast.view != null && toast.parent.getChildCount() > 0) {
            toast.parent.removeView(toast.view);
        }
        toast.parent.addView(toast.view, new ViewGroup.LayoutParams(-2, -2));
        View view = toast.view;
        if (android.os.Build.VERSION.SDK_INT < 11) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(0.0f);
        }
        toast.parent.postDelayed(new ToastEnterRunnable(toast), 1L);
        new Handler().postDelayed(new ToastDismissRunnable(toast), toast.duration);
    }
}
