/*
 * Caches the image, title, subtitle and description views of an empty-search state, each resolved
 * once by id. LayoutPhoneCodeBottomSheetBinding obtains one of these through bind for its
 * emptyScreen view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutSearchEmptyScreenBinding extends BaseBinding {
    public final TextView emptyDescription;
    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptySubTitle;

    public LayoutSearchEmptyScreenBinding(DataBindingComponent c, View v) {
        super(c, v);
        emptyDescription = v.findViewById(R.id.emptyDescription);
        emptyImage = v.findViewById(R.id.emptyImage);
        emptyTitle = v.findViewById(R.id.emptyTitle);
        emptySubTitle = v.findViewById(R.id.emptySubTitle);
    }
}
