package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLoginWithCodeBinding extends BaseBinding {
    public LayoutLoginWithCodeBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
