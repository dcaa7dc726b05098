package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralProductAndServicesBinding extends BaseBinding {
    public ItemExhibitorCentralProductAndServicesBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
