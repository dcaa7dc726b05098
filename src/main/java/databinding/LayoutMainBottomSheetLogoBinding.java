package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutMainBottomSheetLogoBinding extends BaseBinding {
    public LayoutMainBottomSheetLogoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
