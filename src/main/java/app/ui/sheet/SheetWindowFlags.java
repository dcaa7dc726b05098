/*
 * Adds the given flag bits to a bottom sheet dialog's window, and throws NullPointerException when
 * the dialog has no window.
 */
package app.ui.sheet;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SheetWindowFlags {
    public static void addFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(flags);
    }
}
