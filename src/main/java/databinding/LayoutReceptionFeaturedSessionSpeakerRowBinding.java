package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionFeaturedSessionSpeakerRowBinding extends BaseBinding {
    public LayoutReceptionFeaturedSessionSpeakerRowBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
