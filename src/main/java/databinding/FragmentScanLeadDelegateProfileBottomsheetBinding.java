/*
 * Holds an image view and two text views, each found once by id on the given root when the binding
 * is constructed.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentScanLeadDelegateProfileBottomsheetBinding extends BaseBinding {
    public final ImageView imgProfile;
    public final TextView tvName;
    public final TextView tvDesignation;

    public FragmentScanLeadDelegateProfileBottomsheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        // findViewById searches the root and its descendants, and the fields are final, so a
        // lookup that finds no match stays null for the life of the binding.
        imgProfile = v.findViewById(R.id.imgProfile);
        tvName = v.findViewById(R.id.tvName);
        tvDesignation = v.findViewById(R.id.tvDesignation);
    }
}
