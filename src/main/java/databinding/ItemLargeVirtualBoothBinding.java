/*
 * Forwards the component and root View to BaseBinding and declares no fields of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemLargeVirtualBoothBinding extends BaseBinding {
    public ItemLargeVirtualBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
