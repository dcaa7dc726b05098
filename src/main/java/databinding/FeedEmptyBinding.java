package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedEmptyBinding extends BaseBinding {
    public FeedEmptyBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
