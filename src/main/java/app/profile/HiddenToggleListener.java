/*
 * Reacts to a compound button's check change by clearing the held ProductFilesFragment's selection
 * and then passing the new state to its onHiddenToggled, as "YES" when checked or "NO" when
 * unchecked.
 */
package app.profile;

import app.ui2.ProductFilesFragment;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductFilesFragment fragment;

    public HiddenToggleListener(ProductFilesFragment productFilesFragment) {
        this.fragment = productFilesFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProductFilesFragment productFilesFragment = this.fragment;
        int initMarker = ProductFilesFragment.initMarker;
        Intrinsics.checkNotNullParameter(productFilesFragment, "this$0");
        if (isChecked) {
            productFilesFragment.clearSelection();
            productFilesFragment.onHiddenToggled("YES");
            return;
        }
        // The unchecked path also clears the selection first, so onHiddenToggled is reached with
        // no selection in both states.
        productFilesFragment.clearSelection();
        productFilesFragment.onHiddenToggled("NO");
    }
}
