package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralProductVideosBinding extends BaseBinding {
    public FragmentExhibitorCentralProductVideosBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
