/*
 * Looks up the options RecyclerView once by id under the given root, so callers can reach the list
 * without searching again.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class LayoutOptionsBottomSheetBinding extends BaseBinding {
    public final RecyclerView rvOptions;
    public LayoutOptionsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvOptions = v.findViewById(R.id.rvOptions);
    }
}
