/*
 * Forwards the component and root View to BaseBinding without resolving any child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentSwitchEventAlertBottomSheetBinding extends BaseBinding {
    public FragmentSwitchEventAlertBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
