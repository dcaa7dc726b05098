/*
 * Defines no view fields and only forwards the component and root view to the base binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentMessagesListOptionsBottomSheetBinding extends BaseBinding {
    public FragmentMessagesListOptionsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
