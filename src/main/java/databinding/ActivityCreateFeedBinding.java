package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityCreateFeedBinding extends BaseBinding {
    public ActivityCreateFeedBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
