/*
 * Keeps the shimmer list of likes and the notch layout from the root view, each found by a single
 * id lookup in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentLikesBinding extends BaseBinding {
    public final ShimmerRecyclerView rvLikes;
    public final RelativeLayout relNotch;

    public FragmentLikesBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvLikes = v.findViewById(R.id.rvLikes);
        relNotch = v.findViewById(R.id.relNotch);
    }
}
