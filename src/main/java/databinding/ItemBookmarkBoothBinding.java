package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemBookmarkBoothBinding extends BaseBinding {
    public ItemBookmarkBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
