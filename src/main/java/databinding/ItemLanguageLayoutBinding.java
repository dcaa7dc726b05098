package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemLanguageLayoutBinding extends BaseBinding {
    public ItemLanguageLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
