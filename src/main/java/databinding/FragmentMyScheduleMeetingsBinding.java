package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentMyScheduleMeetingsBinding extends BaseBinding {
    public final RecyclerView rvMeetings;
    public final LinearLayout layoutMeetings;
    public FragmentMyScheduleMeetingsBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvMeetings = v.findViewById(R.id.rvMeetings);
        layoutMeetings = v.findViewById(R.id.layoutMeetings);
    }
}
