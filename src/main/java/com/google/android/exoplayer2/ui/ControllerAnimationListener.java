/*
 * Handles each ValueAnimator frame for a target that is either an a0_2 or a DefaultTimeBar. The
 * mode decides how the target is cast. Modes 0 and 1 act on the a0_2: mode 0 forwards the animated
 * Float to b, and mode 1 sets it as alpha on b, c and e when they are non-null. Mode 2 stores the
 * value in the bar's M field and then requests a redraw.
 */
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ControllerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Kept as Object because both constructors share it; the mode is what keeps the casts below
     * consistent with the stored type.
     */
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                Float progress = (Float) valueAnimator.getAnimatedValue();
                ((a0_2) obj).b(progress);
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = ((a0_2) obj).b;
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                ViewGroup controlsContainer = ((a0_2) obj).c;
                if (controlsContainer != null) {
                    controlsContainer.setAlpha(floatValue);
                }
                ViewGroup bottomBar = ((a0_2) obj).e;
                if (bottomBar != null) {
                    bottomBar.setAlpha(floatValue);
                    return;
                }
                return;
            // Reached with mode 2, or when the a0_2 constructor got a mode other than 0 or 1. In
            // that second case the DefaultTimeBar cast throws ClassCastException, so callers of
            // that constructor must pass 0 or 1.
            default:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) obj;
                int staticValue = DefaultTimeBar.W;
                defaultTimeBar.M = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The redraw is requested after M is updated, so the next draw uses the new value.
                defaultTimeBar.invalidate(defaultTimeBar.h);
                return;
        }
    }

    public ControllerAnimationListener(a0_2 controlsLayoutHolder, int mode) {
        this.mode = mode;
        this.target = controlsLayoutHolder;
    }

    /**
     * Mode 2 is fixed here, so a DefaultTimeBar target always takes the default branch.
     */
    public ControllerAnimationListener(DefaultTimeBar defaultTimeBar) {
        this.mode = 2;
        this.target = defaultTimeBar;
    }
}
