/*
 * Holds an empty-state layout, a content layout, a comment input and a responses RecyclerView, all
 * found by id once at construction. The two LinearLayouts are separate views, so showing one and
 * hiding the other is left to the caller.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentContestBinding extends BaseBinding {
    public final LinearLayout emptyLayout;
    public final LinearLayout contentLayout;
    public final EditText etComment;
    public final RecyclerView rvResponses;

    public FragmentContestBinding(DataBindingComponent c, View v) {
        super(c, v);
        emptyLayout = v.findViewById(R.id.emptyLayout);
        contentLayout = v.findViewById(R.id.contentLayout);
        etComment = v.findViewById(R.id.etComment);
        rvResponses = v.findViewById(R.id.rvResponses);
    }
}
