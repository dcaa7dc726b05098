package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVirtualBoothViewProfileVideoBinding extends BaseBinding {
    public ItemVirtualBoothViewProfileVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
