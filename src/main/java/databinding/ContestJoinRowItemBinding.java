package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestJoinRowItemBinding extends BaseBinding {
    public ContestJoinRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
