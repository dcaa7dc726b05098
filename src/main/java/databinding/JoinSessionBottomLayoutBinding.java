/*
 * Passes the component and root view to BaseBinding and exposes no children.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class JoinSessionBottomLayoutBinding extends BaseBinding {
    public JoinSessionBottomLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
