/*
 * Handles each frame of a ValueAnimator for an a0_2, with the branch set by the mode given at
 * construction. Mode 0 passes the animated Float to b. Every other mode applies the animated value
 * as alpha to the views in b, c and e, and skips any of them that are null.
 */
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ControllerAlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Any value other than 0 takes the alpha branch, so mode 1 and mode 7 behave the same.
     */
    public final int mode;
    public final a0_2 controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentMode = this.mode;
        a0_2 controlsLayoutHolder = this.controller;
        switch (currentMode) {
            case 0:
                // The animator must produce Float values; any other boxed type makes this cast
                // throw ClassCastException.
                Float progress = (Float) valueAnimator.getAnimatedValue();
                controlsLayoutHolder.b(progress);
                return;
            default:
                // Unboxing here means a null animated value would throw NullPointerException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = controlsLayoutHolder.b;
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                ViewGroup controlsContainer = controlsLayoutHolder.c;
                if (controlsContainer != null) {
                    controlsContainer.setAlpha(floatValue);
                }
                ViewGroup bottomBar = controlsLayoutHolder.e;
                if (bottomBar != null) {
                    bottomBar.setAlpha(floatValue);
                    // Each view is checked separately, so a missing b or c does not stop e from
                    // getting the alpha.
                    return;
                }
                return;
        }
    }

    public ControllerAlphaAnimationListener(a0_2 controlsLayoutHolder, int mode) {
        this.mode = mode;
        this.controller = controlsLayoutHolder;
    }
}
