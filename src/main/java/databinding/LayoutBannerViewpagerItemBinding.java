package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutBannerViewpagerItemBinding extends BaseBinding {
    public LayoutBannerViewpagerItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
