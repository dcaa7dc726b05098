/*
 * Binds a session list screen, setting every field once in the constructor. The fields are a
 * recycler view, a content container, an empty container, a nested binding for the empty-search
 * layout, and a filter bar built around the filter button.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class SessionFragmentLayoutBinding extends BaseBinding {
    public final LayoutSearchEmptyScreenBinding emptyScreen;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView sessionRecyclerView;
    public final settings.SettingsStore.FilterBar content;
    public SessionFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The empty-search area is a layout of its own, so bind builds a separate binding for it
        // from that layout id. The cast fails if bind returns another type.
        emptyScreen = (LayoutSearchEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_search_empty_screen);
        contentLayout = v.findViewById(R.id.contentLayout);
        emptyLayout = v.findViewById(R.id.emptyLayout);
        sessionRecyclerView = v.findViewById(R.id.sessionRecyclerView);
        // The view with the filter button's id is passed straight from the lookup into the new
        // filter bar, which wraps that view.
        content = new settings.SettingsStore.FilterBar(v.findViewById(R.id.filterButton));
    }
}
