package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutUserBlockedBinding extends BaseBinding {
    public LayoutUserBlockedBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
