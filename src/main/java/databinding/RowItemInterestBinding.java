package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowItemInterestBinding extends BaseBinding {
    public RowItemInterestBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
