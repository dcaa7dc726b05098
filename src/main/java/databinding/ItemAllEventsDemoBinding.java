/*
 * Forwards the component and root View to BaseBinding and keeps no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemAllEventsDemoBinding extends BaseBinding {
    public ItemAllEventsDemoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
