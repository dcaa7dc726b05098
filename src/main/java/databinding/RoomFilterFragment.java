/*
 * Forwards the view to the base constructor, with nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RoomFilterFragment extends BaseBinding {
    public RoomFilterFragment(DataBindingComponent c, View v) {
        super(c, v);
    }
}
