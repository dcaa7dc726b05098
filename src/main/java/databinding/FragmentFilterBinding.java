/*
 * Keeps the filter container, the list of filter tags and the notch layout found in the root view,
 * giving callers direct typed access without repeated id searches.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentFilterBinding extends BaseBinding {
    public final LinearLayout layoutFilter;
    public final RecyclerView rvFilterTags;
    public final RelativeLayout relNotch;

    public FragmentFilterBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutFilter = v.findViewById(R.id.layoutFilter);
        rvFilterTags = v.findViewById(R.id.rvFilterTags);
        relNotch = v.findViewById(R.id.relNotch);
    }
}
