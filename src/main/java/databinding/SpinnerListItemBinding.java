package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SpinnerListItemBinding extends BaseBinding {
    public SpinnerListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
