/*
 * Binds a profile bottom sheet on top of LayoutBottomSheetBinding: a title, a report icon, a
 * nested scroll container, and a nested LayoutUserBlockedBinding that shares the same component.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutPeopleProfileBinding extends LayoutBottomSheetBinding {
    public final TextView tvTitle;
    public final ImageView ivReportOption;
    public final LayoutUserBlockedBinding blockedUserLayout;
    public final NestedScrollView bottomSheetNestedScroll;

    public LayoutPeopleProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvTitle = v.findViewById(R.id.tvTitle);
        ivReportOption = v.findViewById(R.id.ivReportOption);
        // The nested binding is built directly on the view with id blockedUserLayout. If that view
        // is missing, a null root is handed on, so this layout must contain that section.
        blockedUserLayout = new LayoutUserBlockedBinding(c, v.findViewById(R.id.blockedUserLayout));
        bottomSheetNestedScroll = v.findViewById(R.id.bottomSheetNestedScroll);
    }
}
