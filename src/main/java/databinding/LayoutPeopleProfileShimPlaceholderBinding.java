/*
 * Carries no child-view fields; the constructor just forwards the component and root view to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPeopleProfileShimPlaceholderBinding extends BaseBinding {
    public LayoutPeopleProfileShimPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
