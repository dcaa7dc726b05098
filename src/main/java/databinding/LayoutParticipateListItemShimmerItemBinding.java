/*
 * Exposes no child views; its constructor only passes the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutParticipateListItemShimmerItemBinding extends BaseBinding {
    public LayoutParticipateListItemShimmerItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
