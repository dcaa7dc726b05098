package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutFilesBroucherItemBinding extends BaseBinding {
    public LayoutFilesBroucherItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
