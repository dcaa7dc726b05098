/*
 * Binds a notes screen with an end-date field, a selection radio group, a refreshable notes list,
 * an empty container and an included search empty-screen binding.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class FragmentNotesBinding extends BaseBinding {
    public final EditText endDateField;
    public final RadioGroup radioGrpSelection;
    public final RadioGroup radioGroupSelection;
    public final ShimmerRecyclerView rvNotes;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LayoutSearchEmptyScreenBinding emptyScreen;
    public final View emptyContainer;
    public FragmentNotesBinding(DataBindingComponent c, View v) {
        super(c, v);
        endDateField = v.findViewById(R.id.endDateField);
        radioGrpSelection = v.findViewById(R.id.radioGrpSelection);
        // radioGroupSelection is a second name for the same RadioGroup, so a listener or check set
        // through either name applies to one group.
        radioGroupSelection = radioGrpSelection;
        rvNotes = v.findViewById(R.id.rvNotes);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        // The include is bound with its layout resource and cast to the search empty-screen
        // binding.
        emptyScreen = (LayoutSearchEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_search_empty_screen);
        emptyContainer = v.findViewById(R.id.emptyContainer);
    }
}
