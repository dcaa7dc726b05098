package com.google.android.exoplayer2.ui;

import android.app.Dialog;
import android.view.View;

import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

/**
 * Close button: kind 0 steps back in onboarding; kind 1 closes the main screen's description
 * popup when it shows, else its bottom sheet.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(OnBoardingActivity activity) { this.kind = 0; this.target = activity; }

    public CloseClickListener(MainActivity activity) { this.kind = 1; this.target = activity; }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((OnBoardingActivity) target).onBackPressed();
            return;
        }
        MainActivity activity = (MainActivity) target;
        Dialog descDialog = activity.getDescDialog();
        if (descDialog != null && descDialog.isShowing()) {
            descDialog.dismiss();
        } else {
            activity.toggleBottomSheet();
        }
    }
}
