/*
 * Holds a bookmark image, a bookmark LinearLayout, name and description text views and a
 * RecyclerView, all resolved by id from the given root during construction.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothProductDetailBinding extends BaseBinding {
    public final ImageView bookmarkIcon;
    public final LinearLayout bookmarkButton;
    public final TextView txtName;
    public final TextView txtDescription;
    public final RecyclerView rvVideos;
    public FragmentVirtualBoothProductDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
        bookmarkIcon = v.findViewById(R.id.bookmarkIcon);
        bookmarkButton = v.findViewById(R.id.bookmarkButton);
        txtName = v.findViewById(R.id.txtName);
        txtDescription = v.findViewById(R.id.txtDescription);
        // This binding sets no adapter or layout manager on the list.
        rvVideos = v.findViewById(R.id.rvVideos);
    }
}
