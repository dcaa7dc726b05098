/*
 * Resolves the txtView and txtSelect text views from the given root view; both final fields are
 * fixed once the constructor returns.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemVirtualBoothSearchListBinding extends BaseBinding {
    public final TextView txtView;
    public final TextView txtSelect;
    public ItemVirtualBoothSearchListBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtView = v.findViewById(R.id.txtView);
        txtSelect = v.findViewById(R.id.txtSelect);
    }
}
