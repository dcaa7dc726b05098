package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutCoverImageItemBinding extends BaseBinding {
    public LayoutCoverImageItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
