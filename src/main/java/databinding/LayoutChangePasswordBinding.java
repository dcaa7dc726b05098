package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutChangePasswordBinding extends BaseBinding {
    public LayoutChangePasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
