package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityScanLeadBinding extends BaseBinding {
    public ActivityScanLeadBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
