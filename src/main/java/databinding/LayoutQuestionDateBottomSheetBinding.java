/*
 * Holds no view references; the constructor passes the component and root straight to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutQuestionDateBottomSheetBinding extends BaseBinding {
    public LayoutQuestionDateBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
