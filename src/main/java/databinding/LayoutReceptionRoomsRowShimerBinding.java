/*
 * Binds no child views; the constructor simply hands the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionRoomsRowShimerBinding extends BaseBinding {
    public LayoutReceptionRoomsRowShimerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
