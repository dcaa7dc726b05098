/*
 * Resolves a file item's menu icon and name text from the root view; both are looked up by id once
 * and never reassigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutFilesBroucherItemBinding extends BaseBinding {
    public final ImageView imgMenu;
    public final TextView txtName;
    public LayoutFilesBroucherItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgMenu = v.findViewById(R.id.imgMenu);
        txtName = v.findViewById(R.id.txtName);
    }
}
