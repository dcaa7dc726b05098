package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainstageQnaBinding extends BaseBinding {
    public MainstageQnaBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
