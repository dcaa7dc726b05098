/*
 * Binds a detail view holding back, options and like icons, an info label, like and comment count
 * labels, a likes container and a comment list. The constructor looks each of these up by id once.
 * The fields are final, and each is null when the view has no child with that id.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class SnackbarHelper extends BaseBinding {
    public final ImageView imgBack;
    public final TextView tvInfo;
    public final TextView tvLikeCount;
    public final TextView tvCommentCount;
    public final ImageView imgOptions;
    public final ImageView imgLike;
    public final LinearLayout layoutLikes;
    public final RecyclerView rvComments;
    public SnackbarHelper(DataBindingComponent c, View v) {
        super(c, v);
        imgBack = v.findViewById(R.id.imgBack);
        tvInfo = v.findViewById(R.id.tvInfo);
        tvLikeCount = v.findViewById(R.id.tvLikeCount);
        tvCommentCount = v.findViewById(R.id.tvCommentCount);
        imgOptions = v.findViewById(R.id.imgOptions);
        imgLike = v.findViewById(R.id.imgLike);
        layoutLikes = v.findViewById(R.id.layoutLikes);
        rvComments = v.findViewById(R.id.rvComments);
    }
}
