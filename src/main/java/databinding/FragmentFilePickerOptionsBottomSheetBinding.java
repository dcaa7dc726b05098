package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentFilePickerOptionsBottomSheetBinding extends BaseBinding {
    public FragmentFilePickerOptionsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
