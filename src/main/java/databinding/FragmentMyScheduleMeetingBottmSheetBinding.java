/*
 * Declares no view fields; construction just hands the component and root view to the base
 * binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentMyScheduleMeetingBottmSheetBinding extends BaseBinding {
    public FragmentMyScheduleMeetingBottmSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
