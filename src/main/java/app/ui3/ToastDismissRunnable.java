package app.ui3;

/** Hides the toast once its duration is over. */
public final class ToastDismissRunnable implements Runnable {
    public final CustomToast toast;

    public ToastDismissRunnable(CustomToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.hide();
    }
}
