package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class LayoutRoomsMainBinding extends BaseBinding {
    public final ShimmerRecyclerView rvRooms;
    public final View layoutNoData;
    public final RecyclerView rvUsers;
    public final ShimmerRecyclerView shimmerList;
    public final android.widget.ProgressBar progressBar;
    public final View spectatorsView;

    public LayoutRoomsMainBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvRooms = v.findViewById(R.id.rvRooms);
        layoutNoData = v.findViewById(R.id.layoutNoData);
        rvUsers = v.findViewById(R.id.rvUsers);
        shimmerList = rvRooms;
        progressBar = v.findViewById(R.id.progressBar);
        spectatorsView = v.findViewById(R.id.spectatorsView);
    }
}
