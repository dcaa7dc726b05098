package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSignUpBinding extends BaseBinding {
    public LayoutSignUpBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
