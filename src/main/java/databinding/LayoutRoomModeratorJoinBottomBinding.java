/*
 * Caches no views of its own; building it just passes the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomModeratorJoinBottomBinding extends BaseBinding {
    public LayoutRoomModeratorJoinBottomBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
