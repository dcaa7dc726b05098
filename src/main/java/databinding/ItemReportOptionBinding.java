package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemReportOptionBinding extends BaseBinding {
    public ItemReportOptionBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
