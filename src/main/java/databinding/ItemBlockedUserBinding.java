/*
 * Holds a name text and an unblock control typed as TextView, both found by id on the given root
 * during construction.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemBlockedUserBinding extends BaseBinding {
    public final TextView txtName;
    public final TextView btnUnblock;
    public ItemBlockedUserBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
        btnUnblock = v.findViewById(R.id.btnUnblock);
    }
}
