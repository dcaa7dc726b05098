package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutParticipateListItemBinding extends BaseBinding {
    public LayoutParticipateListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
