/*
 * Runnable that re-enables its view when run. Every kind value, including values outside 0 to 2,
 * leads to the same setEnabled(true) call, so kind does not change the result.
 */
package app.onboarding.listeners;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    private final int kind;

    private final View view;

    public EnableViewRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                this.view.setEnabled(true);
                return;
            }
            case 1: {
                this.view.setEnabled(true);
                return;
            }
            case 2: {
                this.view.setEnabled(true);
                return;
            }
            default: {
                this.view.setEnabled(true);
                return;
            }
        }
    }
}
