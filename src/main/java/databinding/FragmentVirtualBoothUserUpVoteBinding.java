package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothUserUpVoteBinding extends BaseBinding {
    public FragmentVirtualBoothUserUpVoteBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
