package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoungeFragLayoutBinding extends BaseBinding {
    public LoungeFragLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
