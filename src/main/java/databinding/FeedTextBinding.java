package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedTextBinding extends BaseBinding {
    public FeedTextBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
