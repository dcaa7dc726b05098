/*
 * Passes the component and root view to BaseBinding and resolves no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutHeaderCommonUiBinding extends BaseBinding {
    public LayoutHeaderCommonUiBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
