package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPollItemBinding extends BaseBinding {
    public LayoutPollItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
