/*
 * Exposes one rating TextView, found by id on the given root; if the id is missing, the field
 * stays null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothUserMeetBinding extends BaseBinding {
    public final TextView txtRating;
    public FragmentVirtualBoothUserMeetBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtRating = v.findViewById(R.id.txtRating);
    }
}
