/*
 * Looks up four child views of a reaction row by id under the root view given to the constructor
 * and keeps each in a final public field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemReactionEmojiWithCountBinding extends BaseBinding {
    public final ImageView imgReaction;
    public final LinearLayout layoutReaction;
    public final TextView txtMessage;
    public final TextView txtCount;
    public ItemReactionEmojiWithCountBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Each lookup searches the root's subtree on its own, so their order does not matter, and
        // an id absent from the layout leaves that field null.
        layoutReaction = v.findViewById(R.id.layoutReaction);
        imgReaction = v.findViewById(R.id.imgReaction);
        txtMessage = v.findViewById(R.id.txtMessage);
        txtCount = v.findViewById(R.id.txtCount);
    }
}
