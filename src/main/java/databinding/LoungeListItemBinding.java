package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoungeListItemBinding extends BaseBinding {
    public LoungeListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
