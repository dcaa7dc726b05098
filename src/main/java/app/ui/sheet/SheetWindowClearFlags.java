package app.ui.sheet;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetWindowClearFlags {
    /**
     * Clears only the given bits; other window flags stay set.
     */
    public static void clearFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        z8.a_2.l(window);
        window.clearFlags(flags);
    }
}
