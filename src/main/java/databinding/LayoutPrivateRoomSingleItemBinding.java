/*
 * Binds no child views; its constructor only forwards the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPrivateRoomSingleItemBinding extends BaseBinding {
    public LayoutPrivateRoomSingleItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
