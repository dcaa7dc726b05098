/*
 * Keeps no view fields; its constructor just passes both arguments to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomJoinBinding extends BaseBinding {
    public LayoutRoomJoinBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
