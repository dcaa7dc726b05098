package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMultiChoiceBinding extends BaseBinding {
    public ItemMultiChoiceBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
