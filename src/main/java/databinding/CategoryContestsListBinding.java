package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CategoryContestsListBinding extends BaseBinding {
    public CategoryContestsListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
