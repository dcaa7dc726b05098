package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutContestEmptyScreenBinding extends BaseBinding {
    public LayoutContestEmptyScreenBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
