/*
 * Looks up three views, a title, a subtitle and an image, and exposes each one under more than one
 * field name.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutEmptyScreenBinding extends BaseBinding {
    public final TextView emptyTitle;
    public final TextView emptySubTitle;
    public final TextView emptyDescription;
    public final ImageView emptyImage;
    public final ImageView ivEmpty;
    public final TextView tvEmptyTitle;
    public final TextView tvEmptyMessage;

    public LayoutEmptyScreenBinding(DataBindingComponent c, View v) {
        super(c, v);
        emptyTitle = v.findViewById(R.id.emptyTitle);
        emptySubTitle = v.findViewById(R.id.emptySubTitle);
        // Aliases share instances: emptyDescription and tvEmptyMessage are emptySubTitle, ivEmpty
        // is emptyImage and tvEmptyTitle is emptyTitle; each alias follows its lookup, as Java
        // requires for final fields.
        emptyDescription = emptySubTitle;
        emptyImage = v.findViewById(R.id.emptyImage);
        ivEmpty = emptyImage;
        tvEmptyTitle = emptyTitle;
        tvEmptyMessage = emptySubTitle;
    }
}
