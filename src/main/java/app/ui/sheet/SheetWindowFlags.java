package app.ui.sheet;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetWindowFlags {
    /**
     * Adds to the window's existing flags; nothing is cleared.
     */
    public static void addFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        z8.a_2.l(window);
        window.addFlags(flags);
    }
}
