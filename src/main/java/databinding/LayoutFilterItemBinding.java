package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutFilterItemBinding extends BaseBinding {
    public LayoutFilterItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
