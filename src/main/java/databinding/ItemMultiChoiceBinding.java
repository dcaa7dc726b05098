/*
 * Exposes one CheckBox found by id on the given root. A widget of another class under that id
 * fails the implicit cast.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMultiChoiceBinding extends BaseBinding {
    public final CheckBox checkBox;
    public ItemMultiChoiceBinding(DataBindingComponent c, View v) {
        super(c, v);
        checkBox = v.findViewById(R.id.checkBox);
    }
}
