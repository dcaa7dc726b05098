/*
 * Holds an empty-state image, a LinearLayout and a RecyclerView, all found by id on the root
 * passed to the constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothViewProfileTeamMemberBinding extends BaseBinding {
    public final ImageView ivEmpty;
    public final RecyclerView rvTeamMembers;
    public final LinearLayout emptyLayout;
    public FragmentVirtualBoothViewProfileTeamMemberBinding(DataBindingComponent c, View v) {
        super(c, v);
        ivEmpty = v.findViewById(R.id.ivEmpty);
        rvTeamMembers = v.findViewById(R.id.rvTeamMembers);
        // emptyLayout is declared as LinearLayout here, so the widget under that id must be one,
        // or the implicit cast fails.
        emptyLayout = v.findViewById(R.id.emptyLayout);
    }
}
