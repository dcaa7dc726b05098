package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVirtualBoothSearchListBinding extends BaseBinding {
    public ItemVirtualBoothSearchListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
