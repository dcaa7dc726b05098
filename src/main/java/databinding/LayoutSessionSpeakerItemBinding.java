package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSessionSpeakerItemBinding extends BaseBinding {
    public LayoutSessionSpeakerItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
