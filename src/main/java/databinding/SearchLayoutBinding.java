package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchLayoutBinding extends BaseBinding {
    public SearchLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
