/*
 * Binds a session schedule screen: a filter button, a loading indicator, the sessions container
 * and list, an empty container, and an included search empty-screen binding.
 */
package databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;

import com.torritra.smartpack.R;

public class FragmentMyScheduleSessionBinding extends BaseBinding {
    public final Button btnFilter;
    public final ContentLoadingProgressBar progressView;
    public final View sessionsContainer;
    public final RecyclerView rvSessions;
    public final View emptyContainer;
    public final LayoutSearchEmptyScreenBinding emptyScreen;

    public FragmentMyScheduleSessionBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnFilter = v.findViewById(R.id.btnFilter);
        progressView = v.findViewById(R.id.progressView);
        sessionsContainer = v.findViewById(R.id.sessionsContainer);
        rvSessions = v.findViewById(R.id.rvSessions);
        emptyContainer = v.findViewById(R.id.emptyContainer);
        // The include is bound by the base bind call with the search empty-screen layout and cast
        // to its binding class; a mismatched return type would throw a ClassCastException.
        emptyScreen = (LayoutSearchEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_search_empty_screen);
    }
}
