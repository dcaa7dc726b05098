package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemAllEventsBinding extends BaseBinding {
    public ItemAllEventsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
