/*
 * Inflates one of two toast layouts, error or normal, and keeps it with the parent it will be
 * added to and a display time in milliseconds. Showing is driven from outside: ToastShowRunnable
 * resets the flags and adds the view. hide() fades and lifts the view out, or only records the
 * request while the toast has not yet entered.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

public class CustomToast {
    public int duration = 3000;
    public ViewGroup parent;
    public boolean showing;
    public View view;

    public CustomToast(Activity activity, ViewGroup viewGroup, int duration, boolean isError) {
        this.showing = false;
        if (isError) {
            this.view = activity.getLayoutInflater().inflate(com.torritra.smartpack.R.layout.error_toast_layout, (ViewGroup) null, false);
        } else {
            this.view = activity.getLayoutInflater().inflate(com.torritra.smartpack.R.layout.toast_layout, (ViewGroup) null, false);
        }
        this.parent = viewGroup;
        this.duration = duration;
        this.showing = false;
    }
    public boolean hideRequested = false;
    public boolean entered = false;

    public void hide() {
        if (!this.entered) {
            // not shown yet: remember the request
            this.hideRequested = true;
        } else if (this.canHide) {
            // Clearing canHide before the animation starts makes a second hide during the 300 ms
            // fade do nothing.
            this.canHide = false;
            this.view.animate().setStartDelay(0).alpha(0.0f).translationY(-this.view.getHeight()).setInterpolator(new AccelerateInterpolator()).setDuration(300L).setListener(new ToastHideListener(this)).start();
        }
    }
    public boolean canHide = false;
}
