/*
 * Caches no child views; the constructor only forwards the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReceptionFeaturedSessionRowBinding extends BaseBinding {
    public LayoutReceptionFeaturedSessionRowBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
