package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestFilterRowLayoutBinding extends BaseBinding {
    public ContestFilterRowLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
