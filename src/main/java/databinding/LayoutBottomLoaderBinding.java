package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutBottomLoaderBinding extends BaseBinding {
    public LayoutBottomLoaderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
