/*
 * Caches the views of a session detail screen split into two included sections, content and
 * header, each wrapped in its own holder class. Every lookup is scoped to the subtree passed in.
 * The content holder in turn wraps an engagement bar found inside itself, so the binding forms a
 * tree of holders that matches the nested layouts.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritra.smartpack.R;

public class ActivitySessionListDetailBinding extends BaseBinding {
    public final Content contentLayout;
    public final Header headerLayout;

    public ActivitySessionListDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Both includes must be present; a null root passed to Content or Header throws
        // NullPointerException on its first lookup.
        contentLayout = new Content(v.findViewById(R.id.contentLayout));
        headerLayout = new Header(v.findViewById(R.id.headerLayout));
    }

    public static class Content {
        public final ViewPager viewPager;
        public final EngagementBar engagementBar;
        public final RecyclerView speakersRecycler;
        public final RecyclerView sponsorsRecycler;

        Content(View v) {
            viewPager = v.findViewById(R.id.viewPager);
            speakersRecycler = v.findViewById(R.id.speakersRecycler);
            sponsorsRecycler = v.findViewById(R.id.sponsorsRecycler);
            // Found inside contentLayout, not the whole screen, so this bar must be nested within
            // the content include.
            engagementBar = new EngagementBar(v.findViewById(R.id.engagementBar));
        }
    }

    public static class EngagementBar {
        public final View engagementButton;
        public final View pollsButton;
        public final View qnaButton;

        EngagementBar(View v) {
            engagementButton = v.findViewById(R.id.engagementButton);
            pollsButton = v.findViewById(R.id.pollsButton);
            qnaButton = v.findViewById(R.id.qnaButton);
        }
    }

    public static class Header {
        public final View overlayView;
        public final TextView tvPinnedMessage;

        Header(View v) {
            overlayView = v.findViewById(R.id.overlayView);
            tvPinnedMessage = v.findViewById(R.id.tvPinnedMessage);
        }
    }
}
