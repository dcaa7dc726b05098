/*
 * Binds one navigation menu item in a bottom sheet by caching its tab name TextView, looked up
 * once by id.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class BottomSheetNavMenuItemBinding extends BaseBinding {
    public final TextView txtTabName;
    public BottomSheetNavMenuItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtTabName = v.findViewById(R.id.txtTabName);
    }
}
