/*
 * Passes the component and root view to BaseBinding and resolves no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutExhibitorCentralAppBarBinding extends BaseBinding {
    public LayoutExhibitorCentralAppBarBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
