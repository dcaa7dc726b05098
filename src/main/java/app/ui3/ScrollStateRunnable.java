/*
 * Posted to a view's handler to report a fixed scroll state later: kind 0 calls
 * onScrollStateChanged(true), any other kind calls it with false. ScrollTouchListener creates it
 * with kind 0 after moves and kind 1 after release.
 */
package app.ui3;

import callbacks.ScrollStateListener;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateRunnable implements Runnable {

    // 0 reports true, anything else reports false
    public final int kind;

    public final ScrollStateListener listener;

    public ScrollStateRunnable(ScrollStateListener listener, int kind) {
        this.kind = kind;

        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ScrollStateListener listener = this.listener;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onScrollStateChanged(true);
                return;
            }

            default: {
                ScrollStateListener listener = this.listener;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onScrollStateChanged(false);
            }
        }
    }
}
