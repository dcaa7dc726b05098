/*
 * Wraps an inflated feed tab layout: the static factory inflates it, and the constructor pulls out
 * the feed list, the empty layout and text, and a nested placeholder holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentFeedTabBinding extends BaseBinding {
    public final RecyclerView feedRecycler;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final EmptyPlaceholder emptyPlaceholder;

    public FragmentFeedTabBinding(View v) {
        super(null, v);
        feedRecycler = v.findViewById(R.id.feedRecycler);
        emptyLayout = v.findViewById(R.id.emptyLayout);
        emptyText = v.findViewById(R.id.emptyText);
        emptyPlaceholder = new EmptyPlaceholder(v.findViewById(R.id.emptyPlaceholder));
    }

    public static FragmentFeedTabBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attaching means the parent only supplies layout parameters; the caller
        // adds the returned root view itself.
        return new FragmentFeedTabBinding(inflater.inflate(R.layout.fragment_feed_tab, parent, false));
    }

    public static class EmptyPlaceholder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;

        /**
         * Searches only inside the placeholder view, so the icon, title and subtitle ids are
         * resolved within that subtree.
         */
        EmptyPlaceholder(View v) {
            icon = v.findViewById(R.id.icon);
            title = v.findViewById(R.id.title);
            subtitle = v.findViewById(R.id.subtitle);
        }
    }
}
