/*
 * Binds a feed header layout and keeps only its profile picture ImageView, which is found once by
 * id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class FeedHeaderBinding extends BaseBinding {
    public final ImageView profilePic;
    public FeedHeaderBinding(DataBindingComponent c, View v) {
        super(c, v);
        profilePic = v.findViewById(R.id.profilePic);
    }
}
