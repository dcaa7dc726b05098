package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestInfoBottomSheetLayoutBinding extends BaseBinding {
    public ContestInfoBottomSheetLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
