package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class AddImageRowItemBinding extends BaseBinding {
    public AddImageRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
