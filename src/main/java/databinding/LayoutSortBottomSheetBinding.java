/*
 * Binds no child views; its constructor just forwards both arguments to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSortBottomSheetBinding extends BaseBinding {
    public LayoutSortBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
