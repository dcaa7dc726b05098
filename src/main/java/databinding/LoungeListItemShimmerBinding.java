/*
 * Passes the view to the base constructor only, and looks up no child views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoungeListItemShimmerBinding extends BaseBinding {
    public LoungeListItemShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
