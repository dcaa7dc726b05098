/*
 * Hands the component and root view to BaseBinding and resolves no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSmallVirtualBoothBinding extends BaseBinding {
    public ItemSmallVirtualBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
