/*
 * Looks up one name text view under the root view after the base constructor runs; a missing id
 * leaves it null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemVirtualBoothSearchListAllBinding extends BaseBinding {
    public final TextView txtName;
    public ItemVirtualBoothSearchListAllBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
    }
}
