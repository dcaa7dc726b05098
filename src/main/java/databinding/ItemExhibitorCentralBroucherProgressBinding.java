/*
 * Hands the component and root View to BaseBinding; this binding has no fields and performs no
 * child lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralBroucherProgressBinding extends BaseBinding {
    public ItemExhibitorCentralBroucherProgressBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
