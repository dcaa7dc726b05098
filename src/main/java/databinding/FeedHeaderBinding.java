package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedHeaderBinding extends BaseBinding {
    public FeedHeaderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
