/*
 * Declares no view references; the constructor just hands the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTabSessionBottomsheetBinding extends BaseBinding {
    public LayoutTabSessionBottomsheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
