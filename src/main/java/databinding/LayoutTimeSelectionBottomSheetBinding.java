/*
 * Declares no view fields; construction only passes the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTimeSelectionBottomSheetBinding extends BaseBinding {
    public LayoutTimeSelectionBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
