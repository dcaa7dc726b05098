/*
 * Finds the one label text view by id under the root view and keeps it in a final field.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutFilterItemBinding extends BaseBinding {
    public final TextView txtLabel;
    public LayoutFilterItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtLabel = v.findViewById(R.id.txtLabel);
    }
}
