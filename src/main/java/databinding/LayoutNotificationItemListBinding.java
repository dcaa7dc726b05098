package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNotificationItemListBinding extends BaseBinding {
    public LayoutNotificationItemListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
