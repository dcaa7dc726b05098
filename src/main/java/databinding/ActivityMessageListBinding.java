/*
 * Holds direct references to a message list screen's views, each looked up once by id in the
 * constructor after BaseBinding has tagged the root view.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityMessageListBinding extends BaseBinding {
    public final ShimmerRecyclerView rvChats;
    public final TextView tvChatCount;
    public final LinearLayout layoutNoData;
    public ActivityMessageListBinding(DataBindingComponent c, View v) {
        super(c, v);
        // findViewById searches v and its descendants, and an id absent from the layout leaves the
        // field null.
        rvChats = v.findViewById(R.id.rvChats);
        tvChatCount = v.findViewById(R.id.tvChatCount);
        layoutNoData = v.findViewById(R.id.layoutNoData);
    }
}
