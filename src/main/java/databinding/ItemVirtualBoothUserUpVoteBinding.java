package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVirtualBoothUserUpVoteBinding extends BaseBinding {
    public ItemVirtualBoothUserUpVoteBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
