/*
 * Exposes no views; the constructor only passes the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSignupHeaderBinding extends BaseBinding {
    public LayoutSignupHeaderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
