/*
 * Keeps no view fields of its own; the constructor just passes both arguments to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionEventbannerBinding extends BaseBinding {
    public LayoutReceptionEventbannerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
