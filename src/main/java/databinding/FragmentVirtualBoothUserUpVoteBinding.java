/*
 * Exposes one RecyclerView found by id on the given root. This binding attaches no adapter, so the
 * caller supplies one.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothUserUpVoteBinding extends BaseBinding {
    public final RecyclerView rvUpVotes;
    public FragmentVirtualBoothUserUpVoteBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvUpVotes = v.findViewById(R.id.rvUpVotes);
    }
}
