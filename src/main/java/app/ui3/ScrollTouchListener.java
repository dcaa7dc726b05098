/*
 * Attaches to a scrolling view and turns raw touch actions into delayed scroll-state reports on
 * the view's own handler. Mode 0, for a plain ViewGroup, reports active through
 * ScrollStateRunnable 100 ms after a move and runs ViewActionRunner 400 ms after release. Mode 1,
 * for a RecyclerView, runs DeferredAction 100 ms after a move and reports idle through
 * ScrollStateRunnable 400 ms after release.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DeferredAction;
import app.ui.listeners.ViewActionRunner;
import callbacks.ScrollStateListener;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollTouchListener implements View.OnTouchListener {
    // 0: nested scroll view, 1: recycler view
    public final int mode;

    public final Object target;

    public final ScrollStateListener listener;

    public ScrollTouchListener(ViewGroup viewGroup, ScrollStateListener listener) {
        this.mode = 0;
        this.target = viewGroup;
        this.listener = listener;
    }

    public ScrollTouchListener(RecyclerView recyclerView, ScrollStateListener listener) {
        this.mode = 1;
        this.target = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                ViewGroup viewGroup = (ViewGroup) target;
                ScrollStateListener listener = this.listener;
                Intrinsics.checkNotNullParameter(viewGroup, "$nestedScrollView");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Actions 1 and 3 are UP and CANCEL, 2 and 8 are MOVE and SCROLL. Each MOVE posts
                // another runnable, so one drag queues many reports. Returning false leaves the
                // touch to the view so it still scrolls.
                switch (event.getAction()) {
                    case 1:
                    case 3:
                        viewGroup.getHandler().postDelayed(new ViewActionRunner(listener), 400L);
                        return false;
                    case 2:
                    case 8:
                        viewGroup.getHandler().postDelayed(new ScrollStateRunnable(listener, 0), 100L);
                        return false;
                    default:
                        return false;
                }
            }
            default: {
                ViewGroup recyclerView = (RecyclerView) target;
                ScrollStateListener listener = this.listener;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                switch (event.getAction()) {
                    case 1:
                    case 3:
                        // The 400 ms delay is longer than the 100 ms move delay, so reports queued
                        // by the last moves run before the release report.
                        recyclerView.getHandler().postDelayed(new ScrollStateRunnable(listener, 1), 400L);
                        return false;
                    case 2:
                    case 8:
                        recyclerView.getHandler().postDelayed(new DeferredAction(listener), 100L);
                        return false;
                    default:
                        return false;
                }
            }
        }
    }
}
