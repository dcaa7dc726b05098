/*
 * Resolves an empty-state LinearLayout, a plain RecyclerView and a ShimmerRecyclerView from the
 * root view. The two lists are separate instances, so each needs its own adapter, and only
 * contestRecyclerView offers shimmer placeholders.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import com.torritra.smartpack.R;

public class FragmentCategoryContestsListBinding extends BaseBinding {
    public final LinearLayout emptyView;
    public final RecyclerView typeRecyclerView;
    public final ShimmerRecyclerView contestRecyclerView;
    public FragmentCategoryContestsListBinding(DataBindingComponent c, View v) {
        super(c, v);
        emptyView = v.findViewById(R.id.emptyView);
        typeRecyclerView = v.findViewById(R.id.typeRecyclerView);
        contestRecyclerView = v.findViewById(R.id.contestRecyclerView);
    }
}
