package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentFeedMoreBinding extends BaseBinding {
    public FragmentFeedMoreBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
