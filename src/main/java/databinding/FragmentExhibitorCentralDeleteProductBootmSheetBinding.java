/*
 * Wraps a root view without looking up any child views; the component and the root go straight to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralDeleteProductBootmSheetBinding extends BaseBinding {
    public FragmentExhibitorCentralDeleteProductBootmSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
