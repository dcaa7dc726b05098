/*
 * Holds no child views; its constructor only passes the component and the root view on to
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LeaderboardListItemShimmerPlaceholderBinding extends BaseBinding {
    public LeaderboardListItemShimmerPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
