package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class BottomSheetNavMenuItemBinding extends BaseBinding {
    public BottomSheetNavMenuItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
