/*
 * Hands the component and root view to BaseBinding and looks up no children.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEditCoverImageBinding extends BaseBinding {
    public LayoutEditCoverImageBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
