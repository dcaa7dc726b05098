/*
 * Binds no child views; its constructor only passes the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTabSessionStatusBottomsheetBinding extends BaseBinding {
    public LayoutTabSessionStatusBottomsheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
