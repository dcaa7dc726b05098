/*
 * Binds a filtered list screen: a count label, the content layout, a horizontal filter strip, a
 * shimmer list and a no-result layout, each resolved by id from the root view when constructed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.HorizontalScrollView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentOneBinding extends BaseBinding {
    public final TextView countText;
    public final LinearLayout contentLayout;
    public final HorizontalScrollView filterScrollView;
    public final ShimmerRecyclerView shimmerRecyclerView;
    public final LinearLayout noResultLayout;
    /**
     * No includes are bound here, so construction is just five independent id lookups.
     */
    public FragmentOneBinding(DataBindingComponent c, View v) {
        super(c, v);
        countText = v.findViewById(R.id.countText);
        contentLayout = v.findViewById(R.id.contentLayout);
        filterScrollView = v.findViewById(R.id.filterScrollView);
        shimmerRecyclerView = v.findViewById(R.id.shimmerRecyclerView);
        noResultLayout = v.findViewById(R.id.noResultLayout);
    }
}
