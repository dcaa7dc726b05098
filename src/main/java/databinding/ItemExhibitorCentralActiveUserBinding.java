/*
 * Exposes one name TextView, looked up by id on the root passed in after BaseBinding receives the
 * component and root.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralActiveUserBinding extends BaseBinding {
    public final TextView txtName;
    public ItemExhibitorCentralActiveUserBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
    }
}
