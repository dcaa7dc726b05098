/*
 * Declares no child views; the constructor only calls the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RoomFilterResetListener extends BaseBinding {
    public RoomFilterResetListener(DataBindingComponent c, View v) {
        super(c, v);
    }
}
