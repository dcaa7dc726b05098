/*
 * Holds a table container and its name label for one lounge list row, both found by id in the
 * passed view when the binding is constructed.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class LoungeListItemBinding extends BaseBinding {
    public final LinearLayout layoutTable;
    public final TextView txtTableName;
    public LoungeListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutTable = v.findViewById(R.id.layoutTable);
        txtTableName = v.findViewById(R.id.txtTableName);
    }
}
