package app.ui.listeners;

import android.content.DialogInterface;

/** A booth member's profile sheet closed: nothing more to do. */
public final class ContestDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
