package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentMessagesListBottomSheetBinding extends BaseBinding {
    public FragmentMessagesListBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
