/*
 * Passes the component and root view to BaseBinding and exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNotesShimmerBinding extends BaseBinding {
    public ItemNotesShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
