package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutForgotPasswordBinding extends BaseBinding {
    public LayoutForgotPasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
