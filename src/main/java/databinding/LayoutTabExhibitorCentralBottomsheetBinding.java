/*
 * Keeps no view fields; its constructor passes the component and root view straight to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTabExhibitorCentralBottomsheetBinding extends BaseBinding {
    public LayoutTabExhibitorCentralBottomsheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
