/*
 * Hands the component and root view to BaseBinding and resolves no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemOngoingEventBinding extends BaseBinding {
    public ItemOngoingEventBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
