package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralActiveUserBinding extends BaseBinding {
    public ItemExhibitorCentralActiveUserBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
