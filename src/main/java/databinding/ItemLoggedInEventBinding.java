package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemLoggedInEventBinding extends BaseBinding {
    public ItemLoggedInEventBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
