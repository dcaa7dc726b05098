/*
 * Hands the component and root view to BaseBinding and looks up no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LanguageTimezoneBottomSheetLayoutBinding extends BaseBinding {
    public LanguageTimezoneBottomSheetLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
