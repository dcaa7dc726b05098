/*
 * Forwards the component and root View to BaseBinding and declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralBroucherBinding extends BaseBinding {
    public ItemExhibitorCentralBroucherBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
