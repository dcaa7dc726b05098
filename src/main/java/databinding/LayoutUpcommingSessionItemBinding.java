/*
 * Caches no views of its own; its constructor just hands the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutUpcommingSessionItemBinding extends BaseBinding {
    public LayoutUpcommingSessionItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
