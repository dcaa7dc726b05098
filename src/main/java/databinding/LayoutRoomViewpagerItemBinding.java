/*
 * Binds no child views; the constructor just hands both arguments to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomViewpagerItemBinding extends BaseBinding {
    public LayoutRoomViewpagerItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
