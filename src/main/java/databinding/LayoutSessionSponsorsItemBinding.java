package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSessionSponsorsItemBinding extends BaseBinding {
    public LayoutSessionSponsorsItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
