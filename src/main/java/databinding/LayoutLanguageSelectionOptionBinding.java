package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLanguageSelectionOptionBinding extends BaseBinding {
    public LayoutLanguageSelectionOptionBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
