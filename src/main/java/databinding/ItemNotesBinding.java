package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemNotesBinding extends BaseBinding {
    public ItemNotesBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
