/*
 * Keeps a single reference to the members list, found by id in the root view when the binding is
 * built.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralTeamMemberBinding extends BaseBinding {
    public final RecyclerView rvMembers;
    public FragmentExhibitorCentralTeamMemberBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvMembers = v.findViewById(R.id.rvMembers);
    }
}
