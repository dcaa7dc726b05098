package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVirtualBoothSearchListAllBinding extends BaseBinding {
    public ItemVirtualBoothSearchListAllBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
