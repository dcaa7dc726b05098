/*
 * Keeps the control view's popup x0 in place. When the observed view's width or height changes and
 * the popup is showing, it calls s() and then moves the popup relative to the view.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class PlayerControlLayoutListener implements View.OnLayoutChangeListener {
    public final StyledPlayerControlView controlView;

    public PlayerControlLayoutListener(StyledPlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StyledPlayerControlView controlView = this.controlView;
        int staticValue = StyledPlayerControlView.K0;
        // Reposition the showing popup whenever the view's size changes
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            PopupWindow popupWindow = controlView.x0;
            if (popupWindow.isShowing()) {
                controlView.s();
                // Offsets are measured from the anchor's bottom-left. For example, a control width
                // of 1080, a popup 400 wide and 300 high, and z0 of 16 give x = 664 and y = -316.
                // Passing -1 keeps the popup's current size.
                popupWindow.update(view, controlView.getWidth() - popupWindow.getWidth() - controlView.z0, -popupWindow.getHeight() - controlView.z0, -1, -1);
            }
        }
    }
}
