/*
 * Passes the component and root view to BaseBinding and looks up no children.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemOngoingEventDemoBinding extends BaseBinding {
    public ItemOngoingEventDemoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
