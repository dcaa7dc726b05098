package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionExhibitorSponsorRowBinding extends BaseBinding {
    public LayoutReceptionExhibitorSponsorRowBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
