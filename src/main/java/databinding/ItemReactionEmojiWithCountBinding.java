package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemReactionEmojiWithCountBinding extends BaseBinding {
    public ItemReactionEmojiWithCountBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
