/*
 * Keeps no child-view fields; its constructor passes the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutVideoScreenBottomsheetContentBinding extends BaseBinding {
    public LayoutVideoScreenBottomsheetContentBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
