package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class DropdownListItemBinding extends BaseBinding {
    public DropdownListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
