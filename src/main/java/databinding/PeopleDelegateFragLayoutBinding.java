package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PeopleDelegateFragLayoutBinding extends BaseBinding {
    public PeopleDelegateFragLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
