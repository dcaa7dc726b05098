/*
 * Dialog button listener chosen by mode; the only constructor sets mode 0, so every click on the
 * attached button calls the callback's onCancel.
 */
package app.ui3;

import android.content.DialogInterface;

import app.callbacks.ConfirmCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // 0: notifies a ConfirmCallback, 1: finishes the scanner's activity
    public final int mode;
    public final Object target;

    public DialogClickListener(ConfirmCallback target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes other than 0 match no case and return without doing anything.
        switch (mode) {
            case 0: {
                ConfirmCallback callback = (ConfirmCallback) target;
                Intrinsics.checkNotNullParameter(callback, "$alertDialogClickCallBack");
                callback.onCancel();
                return;
            }
        }
    }
}
