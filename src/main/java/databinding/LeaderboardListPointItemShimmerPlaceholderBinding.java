/*
 * Caches no view references; construction just forwards the component and the root view to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LeaderboardListPointItemShimmerPlaceholderBinding extends BaseBinding {
    public LeaderboardListPointItemShimmerPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
