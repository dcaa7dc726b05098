package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentContestDetailBinding extends BaseBinding {
    public FragmentContestDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
