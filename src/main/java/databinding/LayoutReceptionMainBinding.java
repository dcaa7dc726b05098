/*
 * Exposes no views; its constructor only passes the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionMainBinding extends BaseBinding {
    public LayoutReceptionMainBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
