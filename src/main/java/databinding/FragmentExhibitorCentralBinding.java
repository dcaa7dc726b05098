/*
 * Resolves three text views and five buttons from the root view once, at construction. The screen
 * can then fill the counters and attach click handlers without repeated lookups.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralBinding extends BaseBinding {
    public final TextView txtAnalytics;
    public final TextView txtActiveUsers;
    public final TextView txtDownloads;
    public final android.widget.Button btnProductFiles;
    public final android.widget.Button btnProducts;
    public final android.widget.Button btnVideos;
    public final android.widget.Button btnProfile;
    public final android.widget.Button btnDetails;
    public FragmentExhibitorCentralBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtAnalytics = v.findViewById(R.id.txtAnalytics);
        txtActiveUsers = v.findViewById(R.id.txtActiveUsers);
        txtDownloads = v.findViewById(R.id.txtDownloads);
        // The five Button fields use the fully qualified android.widget.Button type. Any id absent
        // from the layout leaves its field null, so a click listener set on that field throws
        // NullPointerException.
        btnProductFiles = v.findViewById(R.id.btnProductFiles);
        btnProducts = v.findViewById(R.id.btnProducts);
        btnVideos = v.findViewById(R.id.btnVideos);
        btnProfile = v.findViewById(R.id.btnProfile);
        btnDetails = v.findViewById(R.id.btnDetails);
    }
}
