package app.sessions;

import android.view.View;

/** Re-enables a view that a click disabled; kind 0 for a comment, 1 for a reply. */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
