/*
 * Binds one dropdown row and keeps its label text view, found once by id, so adapters can set the
 * text directly.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class DropdownListItemBinding extends BaseBinding {
    public final TextView label;
    public DropdownListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        label = v.findViewById(R.id.label);
    }
}
