package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralAnalyticsBinding extends BaseBinding {
    public FragmentExhibitorCentralAnalyticsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
