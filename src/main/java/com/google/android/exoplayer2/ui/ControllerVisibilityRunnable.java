/*
 * Runnable that performs one deferred action on an a0_2, chosen by mode: 0 calls m(), 1 starts the
 * animator n, 2 calls k(2), and any other mode applies the flag A. Mode 3 is the value posted by
 * ControllerLayoutChangeListener. With A set, e becomes VISIBLE, j's bottom margin is cleared, and
 * views in y that l accepts become INVISIBLE. With A clear, e becomes INVISIBLE, j gets the
 * exo_styled_progress_margin_bottom margin, and every view in y is VISIBLE.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;
import android.view.ViewGroup;

import com.torritra.smartpack.R;

public final class ControllerVisibilityRunnable implements Runnable {
    public final int mode;
    public final a0_2 controller;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.controller.m();
                return;
            case 1:
                this.controller.n.start();
                return;
            case 2:
                this.controller.k(2);
                return;
            default:
                a0_2 controlsLayoutHolder = this.controller;
                ViewGroup viewGroup = controlsLayoutHolder.e;
                if (viewGroup != null) {
                    viewGroup.setVisibility(controlsLayoutHolder.A ? 0 : 4);
                }
                View view = controlsLayoutHolder.j;
                if (view != null) {
                    // This assumes j's parent gives it margin layout params; any other params type
                    // makes the cast throw ClassCastException.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    int dimensionPixelSize = controlsLayoutHolder.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    marginLayoutParams.bottomMargin = controlsLayoutHolder.A ? 0 : dimensionPixelSize;
                    // The params are set back so the changed margin takes effect.
                    controlsLayoutHolder.j.setLayoutParams(marginLayoutParams);
                    View progressView = controlsLayoutHolder.j;
                    if (progressView instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) progressView;
                        // With A set, the bar gets c(true). Otherwise z decides: 1 calls c(false),
                        // 3 leaves the bar alone, and any other value cancels L if it is running,
                        // clears N, sets M to 1.0 and then invalidates the bar.
                        if (controlsLayoutHolder.A) {
                            defaultTimeBar.c(true);
                        } else {
                            int progressMode = controlsLayoutHolder.z;
                            if (progressMode != 1) {
                                if (progressMode != 3) {
                                    if (defaultTimeBar.L.isStarted()) {
                                        defaultTimeBar.L.cancel();
                                    }
                                    defaultTimeBar.N = false;
                                    defaultTimeBar.M = 1.0f;
                                    defaultTimeBar.invalidate(defaultTimeBar.h);
                                }
                            } else {
                                defaultTimeBar.c(false);
                            }
                        }
                    }
                }
                for (View hideableView : controlsLayoutHolder.y) {
                    // A view stays VISIBLE unless A is set and l returns true for it.
                    hideableView.setVisibility((!controlsLayoutHolder.A || !controlsLayoutHolder.l(hideableView)) ? 0 : 4);
                }
                return;
        }
    }

    public ControllerVisibilityRunnable(a0_2 controlsLayoutHolder, int mode) {
        this.mode = mode;
        this.controller = controlsLayoutHolder;
    }
}
