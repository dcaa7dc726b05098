/*
 * Holds no child views; the constructor only forwards the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomDetailHostBinding extends BaseBinding {
    public LayoutRoomDetailHostBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
