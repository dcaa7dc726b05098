/*
 * Wraps a layout's root view and caches its name text view, found by id once at construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityNewChatBinding extends BaseBinding {
    public final TextView txtName;

    public ActivityNewChatBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
    }
}
