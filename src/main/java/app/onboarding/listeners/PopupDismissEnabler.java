/*
 * Re-enables a view when the PopupWindow this listener is registered on is dismissed. kind picks
 * one of three branches, but each one checks the view for null and then calls setEnabled(true), so
 * every kind has the same result.
 */
package app.onboarding.listeners;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissEnabler implements PopupWindow.OnDismissListener {
    private final int kind;

    private final View view;

    public PopupDismissEnabler(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0: {
                View $v = this.view;
                // Throws if the constructor was given a null view, before anything is enabled.
                Intrinsics.checkNotNullParameter($v, "$v");
                $v.setEnabled(true);
                return;
            }
            case 1: {
                View $v = this.view;
                Intrinsics.checkNotNullParameter($v, "$v");
                $v.setEnabled(true);
                return;
            }
            default: {
                View $v = this.view;
                Intrinsics.checkNotNullParameter($v, "$v");
                $v.setEnabled(true);
                return;
            }
        }
    }
}
