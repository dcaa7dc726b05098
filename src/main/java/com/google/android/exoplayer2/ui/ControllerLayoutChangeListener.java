/*
 * Runs on each layout change of the observed view and decides whether a0_2 should use its minimal
 * layout. It compares the space inside a's padding with sizes measured through a0_2.e and a0_2.c.
 * When that decision flips, it stores the new flag in A and posts a ControllerVisibilityRunnable
 * in mode 3. When the layout is not minimal and the width changed, it posts a
 * ControllerLayoutRunnable in mode 1. Both runnables are posted, so they run later on the view's
 * queue instead of inside this callback.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ControllerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final a0_2 controller;

    public ControllerLayoutChangeListener(a0_2 controlsLayoutHolder) {
        this.controller = controlsLayoutHolder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        a0_2 controlsLayoutHolder = this.controller;
        int availableWidth = controlsLayoutHolder.a.getWidth() - controlsLayoutHolder.a.getPaddingLeft() - controlsLayoutHolder.a.getPaddingRight();
        int availableHeight = controlsLayoutHolder.a.getHeight() - controlsLayoutHolder.a.getPaddingBottom() - controlsLayoutHolder.a.getPaddingTop();
        int containerWidth = a0_2.e(controlsLayoutHolder.c);
        ViewGroup container = controlsLayoutHolder.c;
        // A null c adds no padding; the same rule applies to the vertical padding below.
        int horizontalPadding = container != null ? container.getPaddingLeft() + controlsLayoutHolder.c.getPaddingRight() : 0;
        int containerHeight = a0_2.c(controlsLayoutHolder.c);
        ViewGroup containerForHeight = controlsLayoutHolder.c;
        int verticalPadding = containerForHeight != null ? containerForHeight.getPaddingTop() + controlsLayoutHolder.c.getPaddingBottom() : 0;
        int firstWidth = a0_2.e(controlsLayoutHolder.i);
        // The required width is the larger of c's inner width and the widths of i and k added
        // together. For example, c at 400 with 20 padding, i at 150 and k at 100 gives max(380,
        // 250) = 380.
        int max = Math.max(containerWidth - horizontalPadding, a0_2.e(controlsLayoutHolder.k) + firstWidth);
        // The required height is c's inner height plus twice d's height. For example, c at 120
        // with 10 padding and d at 30 gives 110 + 60 = 170.
        int requiredHeight = (a0_2.c(controlsLayoutHolder.d) * 2) + (containerHeight - verticalPadding);
        // The minimal layout is used unless both dimensions exceed the required size
        boolean useMinimalLayout = !(availableWidth > max && availableHeight > requiredHeight);
        // Work is posted only when A actually changes, so repeated layouts with the same outcome
        // post nothing.
        if (controlsLayoutHolder.A != useMinimalLayout) {
            controlsLayoutHolder.A = useMinimalLayout;
            view.post(new ControllerVisibilityRunnable(controlsLayoutHolder, 3));
        }
        // Only a width change counts, so a change in height alone does not redistribute the rows.
        boolean widthChanged = right - left != oldRight - oldLeft;
        if (!controlsLayoutHolder.A && widthChanged) {
            view.post(new ControllerLayoutRunnable(controlsLayoutHolder, 1));
        }
    }
}
