/*
 * Looks up the lounge screen's views by id once, at construction. These are the lounge list, a
 * progress bar, the lounge, content and no-data containers, and a nested binding for the no-data
 * dialog layout. Every field is final, so these references stay fixed for the binding's life. Each
 * field is null if the view holds no child with that id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import android.widget.ProgressBar;

import com.torritra.smartpack.R;

public class LoungeFragLayoutBinding extends BaseBinding {
    public final CommonNoEntityFoundDialogBinding layoutNoData;
    public final LinearLayout loungeContainer;
    public final LinearLayout noDataContainer;
    public final LinearLayout layoutLounge;
    public final ShimmerRecyclerView rvLounge;
    public final ProgressBar progressBar;
    public LoungeFragLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The no-data area is a layout of its own, so bind builds a separate binding for it from
        // that layout id. The cast throws ClassCastException if bind returns any other type.
        layoutNoData = (CommonNoEntityFoundDialogBinding) bind(c, v.findViewById(R.id.layoutNoData), R.layout.common_no_entity_found_dialog);
        loungeContainer = v.findViewById(R.id.loungeContainer);
        noDataContainer = v.findViewById(R.id.noDataContainer);
        layoutLounge = v.findViewById(R.id.layoutLounge);
        rvLounge = v.findViewById(R.id.rvLounge);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
