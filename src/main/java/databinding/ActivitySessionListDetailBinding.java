package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivitySessionListDetailBinding extends BaseBinding {
    public ActivitySessionListDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
