/*
 * Wraps the view through the base constructor alone and looks up nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionInnerListItemShimmerBinding extends BaseBinding {
    public SessionInnerListItemShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
