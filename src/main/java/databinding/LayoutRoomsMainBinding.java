package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRoomsMainBinding extends BaseBinding {
    public LayoutRoomsMainBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
