package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralEngagementBinding extends BaseBinding {
    public FragmentExhibitorCentralEngagementBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
