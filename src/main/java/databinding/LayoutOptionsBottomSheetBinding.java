package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutOptionsBottomSheetBinding extends BaseBinding {
    public LayoutOptionsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
