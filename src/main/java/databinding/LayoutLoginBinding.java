package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLoginBinding extends BaseBinding {
    public LayoutLoginBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
