package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentScanLeadDelegateProfileBottomsheetBinding extends BaseBinding {
    public FragmentScanLeadDelegateProfileBottomsheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
