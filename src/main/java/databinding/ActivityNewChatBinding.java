package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityNewChatBinding extends BaseBinding {
    public ActivityNewChatBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
