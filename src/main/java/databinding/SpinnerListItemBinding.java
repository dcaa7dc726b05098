/*
 * Exposes a single label, found by id once at construction, for one spinner list row.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class SpinnerListItemBinding extends BaseBinding {
    public final TextView txtLabel;
    public SpinnerListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtLabel = v.findViewById(R.id.txtLabel);
    }
}
