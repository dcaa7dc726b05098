/*
 * Passes the view to the base constructor and looks up no child views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VirtualBoothListItemShimmerPlaceholderBinding extends BaseBinding {
    public VirtualBoothListItemShimmerPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
