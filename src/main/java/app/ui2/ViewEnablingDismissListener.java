/*
 * Turns the stored view back on when the popup window it listens to is dismissed; mode 0 and every
 * other mode do the same.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewEnablingDismissListener implements PopupWindow.OnDismissListener {

    public final View view;
    public final int mode;


    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0: {
                View $v = this.view;
                int unused = PopupListFragment.INIT_MARKER;
                $v.setEnabled(true);
                return;
            }
            default: {
                View $v = this.view;
                int unused = PopupFormFragment.INIT_MARKER;
                $v.setEnabled(true);
                return;
            }
        }
    }

    /**
     * Any int is accepted for mode, because every value leads to the same enabling step.
     */
    public ViewEnablingDismissListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
