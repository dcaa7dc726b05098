/*
 * Keeps no view fields; construction is just the base constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RoomFilterSelectListener extends BaseBinding {
    public RoomFilterSelectListener(DataBindingComponent c, View v) {
        super(c, v);
    }
}
