/*
 * Binds one chat message row by caching its MentionTextView for the text and an options image,
 * each found by id once.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ChatMessageItemBinding extends BaseBinding {
    public final ImageView imgOptions;
    public final com.torritra.theme.views.MentionTextView txtMessage;
    public ChatMessageItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtMessage = v.findViewById(R.id.txtMessage);
        imgOptions = v.findViewById(R.id.imgOptions);
    }
}
