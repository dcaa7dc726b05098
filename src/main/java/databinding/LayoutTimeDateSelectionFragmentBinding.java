/*
 * Holds no child views; the constructor only forwards the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTimeDateSelectionFragmentBinding extends BaseBinding {
    public LayoutTimeDateSelectionFragmentBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
