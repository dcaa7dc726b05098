package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentLayoutLoungeViewpagerBinding extends BaseBinding {
    public FragmentLayoutLoungeViewpagerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
