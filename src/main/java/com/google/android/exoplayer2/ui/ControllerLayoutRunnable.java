/*
 * Runnable posted against an a0_2. Mode 0 starts the animator m. Any other mode rebuilds how
 * children are split between the rows f and g so that the row fits inside a's padded width. It
 * first moves g's children back into f and hides k. It then measures i plus f's children except
 * the last one. If that is too wide, it shows k and moves leading children of f into g until the
 * total fits. Otherwise it starts r, cancelling q first, when h is visible.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ControllerLayoutRunnable implements Runnable {
    public final int mode;
    public final a0_2 controller;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.controller.m.start();
                return;
            default:
                // Does nothing unless both rows exist.
                if (this.controller.f != null && this.controller.g != null) {
                    int availableWidth = this.controller.a.getWidth() - this.controller.a.getPaddingLeft() - this.controller.a.getPaddingRight();
                    // Move all but the last child of the second row back to the start of the first row
                    while (this.controller.g.getChildCount() > 1) {
                        // Index count-2 is the child just before g's last one, which stays in g.
                        // Taking from the end and inserting at index 0 of f keeps the moved
                        // children in their original order.
                        int childIndex = this.controller.g.getChildCount() - 2;
                        View childAt = this.controller.g.getChildAt(childIndex);
                        this.controller.g.removeViewAt(childIndex);
                        this.controller.f.addView(childAt, 0);
                    }
                    View overflowView = this.controller.k;
                    if (overflowView != null) {
                        overflowView.setVisibility(8);
                    }
                    int totalWidth = a0_2.e(this.controller.i);
                    // f's last child is left out of both the width sum and the move.
                    int movableCount = this.controller.f.getChildCount() - 1;
                    for (int i = 0; i < movableCount; i++) {
                        totalWidth += a0_2.e(this.controller.f.getChildAt(i));
                    }
                    if (totalWidth > availableWidth) {
                        View shownOverflowView = this.controller.k;
                        if (shownOverflowView != null) {
                            shownOverflowView.setVisibility(0);
                            // Showing k adds its width, so the loop below must also make room for
                            // it.
                            totalWidth += a0_2.e(this.controller.k);
                        }
                        ArrayList arrayList = new ArrayList();
                        // Children are taken from the front of f until the total fits. For
                        // example, with 500 available, i at 100 and three children of 150 each,
                        // the total is 550; with k at 60 it becomes 610. Taking the first child
                        // leaves 460, so one child moves. If nothing fits, every movable child is
                        // taken.
                        for (int i = 0; i < movableCount; i++) {
                            View child = this.controller.f.getChildAt(i);
                            totalWidth -= a0_2.e(child);
                            arrayList.add(child);
                            if (totalWidth <= availableWidth) {
                                break;
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // The collected views are exactly f's first arrayList.size() children,
                            // so this detaches just them before they are re-added.
                            this.controller.f.removeViews(0, arrayList.size());
                            for (int i = 0; i < arrayList.size(); i++) {
                                // Inserting at count-1 keeps g's last child at the end and adds
                                // the moved views in their original order.
                                this.controller.g.addView((View) arrayList.get(i), this.controller.g.getChildCount() - 1);
                            }
                        }
                    } else {
                        ViewGroup viewGroup = this.controller.h;
                        // Visibility 0 is View.VISIBLE. The isStarted check keeps repeated layouts
                        // from restarting r.
                        if (viewGroup != null && viewGroup.getVisibility() == 0 && !this.controller.r.isStarted()) {
                            this.controller.q.cancel();
                            this.controller.r.start();
                        }
                    }
                    return;
                }
                return;
        }
    }

    public ControllerLayoutRunnable(a0_2 controlsLayoutHolder, int mode) {
        this.mode = mode;
        this.controller = controlsLayoutHolder;
    }
}
