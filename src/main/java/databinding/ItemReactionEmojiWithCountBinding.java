package databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class ItemReactionEmojiWithCountBinding extends BaseBinding {
    public final TextView txtMessage;
    public final LinearLayout layoutReaction;
    public ItemReactionEmojiWithCountBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutReaction = v.findViewById(R.id.layoutReaction);
        txtMessage = v.findViewById(R.id.txtMessage);
    }
}
