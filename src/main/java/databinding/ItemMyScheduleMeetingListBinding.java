package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMyScheduleMeetingListBinding extends BaseBinding {
    public ItemMyScheduleMeetingListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
