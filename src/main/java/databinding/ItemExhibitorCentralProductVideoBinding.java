package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralProductVideoBinding extends BaseBinding {
    public ItemExhibitorCentralProductVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
