package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemBlockedUserBinding extends BaseBinding {
    public ItemBlockedUserBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
