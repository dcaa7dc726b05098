/*
 * Resolves a RecyclerView, a SwipeRefreshLayout and a RelativeLayout from the root view once, at
 * construction. The owning screen reaches all three through final fields, and any id missing from
 * the inflated layout leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.smartpack.R;

public class EventFeedsFragLayoutBinding extends BaseBinding {
    public final RecyclerView feedList;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout loadingLayout;

    public EventFeedsFragLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        feedList = v.findViewById(R.id.feedList);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        loadingLayout = v.findViewById(R.id.loadingLayout);
    }
}
