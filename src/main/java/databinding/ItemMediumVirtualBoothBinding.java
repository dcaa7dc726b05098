/*
 * Hands the component and root View to BaseBinding; this binding resolves no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMediumVirtualBoothBinding extends BaseBinding {
    public ItemMediumVirtualBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
