/*
 * Adds no view fields; it only passes the component and root view to the base binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralVideoSelectionBottomSheetBinding extends BaseBinding {
    public FragmentExhibitorCentralVideoSelectionBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
