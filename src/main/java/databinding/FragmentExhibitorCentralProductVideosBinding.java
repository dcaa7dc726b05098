/*
 * Looks up the video list, its empty-state layout and image, and an add-video button from the root
 * view, then exposes the first three again under generic names.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.smartpack.R;

public class FragmentExhibitorCentralProductVideosBinding extends BaseBinding {
    public final RecyclerView rvVideos;
    public final LinearLayout layoutEmpty;
    public final ImageView imgEmpty;
    public final LinearLayout emptyView;
    public final RecyclerView listView;
    public final ImageView emptyImage;
    public final android.widget.Button btnAddVideo;

    public FragmentExhibitorCentralProductVideosBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvVideos = v.findViewById(R.id.rvVideos);
        layoutEmpty = v.findViewById(R.id.layoutEmpty);
        imgEmpty = v.findViewById(R.id.imgEmpty);
        // Each alias reuses the object found above rather than doing a second lookup, so both
        // names always refer to the same view.
        emptyView = layoutEmpty;
        listView = rvVideos;
        emptyImage = imgEmpty;
        btnAddVideo = v.findViewById(R.id.btnAddVideo);
    }
}
