package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityCreateContestBinding extends BaseBinding {
    public ActivityCreateContestBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
