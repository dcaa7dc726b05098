/*
 * Adapts a ConfirmCallback to a dialog button: any click on the button it is attached to calls the
 * callback's onConfirm, whatever button index arrives.
 */
package app.ui3;

import android.content.DialogInterface;

import app.callbacks.ConfirmCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final ConfirmCallback callback;

    public CallbackClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$alertDialogClickCallBack");
        callback.onConfirm();
    }
}
