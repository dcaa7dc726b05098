/*
 * Wraps an inflated paged list layout: the static factory inflates it without attaching, and the
 * constructor collects the scroll container, the content and filter layouts, the options icon, the
 * list, the progress indicators and a scroll-to-top image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeImageView;

public class FragmentPagedListBinding extends BaseBinding {
    public final NestedScrollView nestedScrollView;
    public final LinearLayout contentLayout;
    public final LinearLayout filterLayout;
    public final CustomThemeImageView optionsIcon;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar loadMoreProgress;
    public final ImageView scrollTopView;

    public FragmentPagedListBinding(View v) {
        super(null, v);
        nestedScrollView = v.findViewById(R.id.nestedScrollView);
        contentLayout = v.findViewById(R.id.contentLayout);
        filterLayout = v.findViewById(R.id.filterLayout);
        optionsIcon = v.findViewById(R.id.optionsIcon);
        recyclerView = v.findViewById(R.id.recyclerView);
        progressBar = v.findViewById(R.id.progressBar);
        // loadMoreProgress is the same ProgressBar as progressBar rather than a separate lookup,
        // so showing one shows the other.
        loadMoreProgress = progressBar;
        scrollTopView = v.findViewById(R.id.scrollTopView);
    }

    public static FragmentPagedListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attach set to false, the parent only supplies layout parameters; the caller
        // attaches the returned root.
        return new FragmentPagedListBinding(inflater.inflate(R.layout.fragment_paged_list, parent, false));
    }
}
