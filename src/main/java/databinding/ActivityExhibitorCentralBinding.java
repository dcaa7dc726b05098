package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityExhibitorCentralBinding extends BaseBinding {
    public ActivityExhibitorCentralBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
