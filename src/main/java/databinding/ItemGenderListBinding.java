package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemGenderListBinding extends BaseBinding {
    public ItemGenderListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
