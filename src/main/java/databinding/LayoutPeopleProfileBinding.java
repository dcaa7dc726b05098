package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPeopleProfileBinding extends BaseBinding {
    public LayoutPeopleProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
