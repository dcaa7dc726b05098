package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentCategoryContestsListBinding extends BaseBinding {
    public FragmentCategoryContestsListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
