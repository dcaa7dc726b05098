/*
 * Finds the like icon and likes-count text under the root view; each lookup is independent, so
 * assigning them in another order than declared changes nothing.
 */
package databinding;

import android.view.View;
import com.torritra.smartpack.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class ItemVirtualBoothUserUpVoteBinding extends BaseBinding {
    public final TextView txtLikes;
    public final ImageView imgLike;
    public ItemVirtualBoothUserUpVoteBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgLike = v.findViewById(R.id.imgLike);
        txtLikes = v.findViewById(R.id.txtLikes);
    }
}
