package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestViewpagerFragmentLayoutBinding extends BaseBinding {
    public ContestViewpagerFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
