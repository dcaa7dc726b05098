/*
 * Passes the component and root view to BaseBinding and resolves no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutAddToCelendarBottomSheetBinding extends BaseBinding {
    public LayoutAddToCelendarBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
