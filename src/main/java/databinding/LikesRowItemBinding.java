package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LikesRowItemBinding extends BaseBinding {
    public LikesRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
