/*
 * Resolves five child views by id from the root view once, at construction: two image views and
 * three text views. Callers reuse these references instead of searching the view tree again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestTextLikeCountLayoutBinding extends BaseBinding {
    public final TextView txtLikeCount;
    public final ImageView imgLike;
    public final TextView txtComment;
    public final TextView txtName;
    public final ImageView imgOptions;
    public ContestTextLikeCountLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Each findViewById call returns null when the inflated layout has no view with that id,
        // so the matching field is left null.
        txtLikeCount = v.findViewById(R.id.txtLikeCount);
        imgLike = v.findViewById(R.id.imgLike);
        txtComment = v.findViewById(R.id.txtComment);
        txtName = v.findViewById(R.id.txtName);
        imgOptions = v.findViewById(R.id.imgOptions);
    }
}
