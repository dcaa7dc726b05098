package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ReportOptionsBinding extends BaseBinding {
    public ReportOptionsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
