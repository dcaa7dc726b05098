/*
 * Runnable that copies the value currently held in a shared Ref.ObjectRef into a TextView. It
 * reads time.element when it runs, not when it is built, so the code that posts it can keep
 * updating the ref, and each run shows the latest value. The mode switch only changes which
 * activity's static field is read and which null checks run, and every branch ends in the same
 * setText.
 */
package app.dispatch;

import android.widget.TextView;

import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TimeTextUpdater implements Runnable {
    public final int mode;
    public final TextView textView;
    /**
     * Shared holder whose element must be a CharSequence or null; any other type throws
     * ClassCastException in run.
     */
    public final Ref.ObjectRef time;

    public TimeTextUpdater(TextView textView, Ref.ObjectRef time, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TextView textView = this.textView;
                Ref.ObjectRef time = this.time;
                int i = WelcomeVideoActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                return;
            case 1:
                TextView textView2 = this.textView;
                Ref.ObjectRef time2 = this.time;
                int i2 = ProductVideoActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(textView2, "$textView");
                Intrinsics.checkNotNullParameter(time2, "$time");
                textView2.setText((CharSequence) time2.element);
                return;
            case 2:
                TextView textView3 = this.textView;
                Ref.ObjectRef time3 = this.time;
                int i3 = SessionDetailActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(textView3, "$textView");
                Intrinsics.checkNotNullParameter(time3, "$time");
                textView3.setText((CharSequence) time3.element);
                return;
            // Checks only time, so a null textView here fails with NullPointerException at setText
            // rather than with the named-parameter error.
            default:
                TextView textView4 = this.textView;
                Ref.ObjectRef time4 = this.time;
                Intrinsics.checkNotNullParameter(time4, "$time");
                textView4.setText((CharSequence) time4.element);
                return;
        }
    }
}
