package databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class ItemReactionEmojiWithCountBinding extends BaseBinding {
    public final ImageView imgReaction;
    public final LinearLayout layoutReaction;
    public ItemReactionEmojiWithCountBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutReaction = v.findViewById(R.id.layoutReaction);
        imgReaction = v.findViewById(R.id.imgReaction);
    }
}
