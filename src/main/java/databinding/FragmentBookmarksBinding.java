package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentBookmarksBinding extends BaseBinding {
    public FragmentBookmarksBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
