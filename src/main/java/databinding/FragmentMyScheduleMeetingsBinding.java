/*
 * Exposes the meetings list, the quick-slots list and the meetings container of a schedule screen,
 * each found by id in the root view passed to the constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentMyScheduleMeetingsBinding extends BaseBinding {
    public final RecyclerView rvMeetings;
    public final RecyclerView rvQuickSlots;
    public final LinearLayout layoutMeetings;
    public FragmentMyScheduleMeetingsBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvMeetings = v.findViewById(R.id.rvMeetings);
        rvQuickSlots = v.findViewById(R.id.rvQuickSlots);
        layoutMeetings = v.findViewById(R.id.layoutMeetings);
    }
}
