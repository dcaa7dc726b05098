package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoungeTableInfoBinding extends BaseBinding {
    public LoungeTableInfoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
