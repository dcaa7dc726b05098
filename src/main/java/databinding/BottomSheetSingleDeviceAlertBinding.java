/*
 * Binds a single-device alert bottom sheet layout and caches no children beyond the root held by
 * the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class BottomSheetSingleDeviceAlertBinding extends BaseBinding {
    public BottomSheetSingleDeviceAlertBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
