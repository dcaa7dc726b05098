/*
 * Declares no view fields; construction only forwards the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionRoomsRowBinding extends BaseBinding {
    public LayoutReceptionRoomsRowBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
