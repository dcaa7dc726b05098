/*
 * Exposes no views; the constructor only forwards the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutVideoCallItemBinding extends BaseBinding {
    public LayoutVideoCallItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
