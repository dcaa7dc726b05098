/*
 * Passes the view to the base constructor and adds no child views, so it has no lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProfileMeetingSlotItemShimPlaceholderBinding extends BaseBinding {
    public ProfileMeetingSlotItemShimPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
