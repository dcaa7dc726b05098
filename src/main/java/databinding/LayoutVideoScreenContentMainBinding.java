/*
 * Binds no child views; building it only hands the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutVideoScreenContentMainBinding extends BaseBinding {
    public LayoutVideoScreenContentMainBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
