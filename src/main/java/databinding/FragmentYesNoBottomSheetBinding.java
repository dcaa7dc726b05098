/*
 * Gives the component and root View to BaseBinding and keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentYesNoBottomSheetBinding extends BaseBinding {
    public FragmentYesNoBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
