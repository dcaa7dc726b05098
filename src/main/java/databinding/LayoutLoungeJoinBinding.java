/*
 * Hands the component and root view to BaseBinding and resolves no children.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutLoungeJoinBinding extends BaseBinding {
    public LayoutLoungeJoinBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
