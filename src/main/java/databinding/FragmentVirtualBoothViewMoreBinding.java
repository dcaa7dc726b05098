/*
 * Exposes a single button, looked up by id from the root passed in after BaseBinding receives the
 * component and root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothViewMoreBinding extends BaseBinding {
    public final Button viewMoreButton;
    public FragmentVirtualBoothViewMoreBinding(DataBindingComponent c, View v) {
        super(c, v);
        viewMoreButton = v.findViewById(R.id.viewMoreButton);
    }
}
