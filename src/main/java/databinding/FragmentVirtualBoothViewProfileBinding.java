/*
 * Holds a submit button, a bookmark LinearLayout and a bookmark ImageView, each resolved once by
 * id from the given root when the binding is constructed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothViewProfileBinding extends BaseBinding {
    public final Button btnSubmit;
    public final LinearLayout layoutBookmark;
    public final ImageView imgBookmark;
    public FragmentVirtualBoothViewProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The fields are final, so a lookup that misses stays null for the whole life of the
        // binding.
        btnSubmit = v.findViewById(R.id.btnSubmit);
        layoutBookmark = v.findViewById(R.id.layoutBookmark);
        imgBookmark = v.findViewById(R.id.imgBookmark);
    }
}
