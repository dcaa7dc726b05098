/*
 * Binds a comment row by caching its comment text and profile image views, both looked up by id
 * once when the row binding is built.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CommentRowLayoutBinding extends BaseBinding {
    public final TextView txtComment;
    public final ImageView imgProfile;
    public CommentRowLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtComment = v.findViewById(R.id.txtComment);
        imgProfile = v.findViewById(R.id.imgProfile);
    }
}
