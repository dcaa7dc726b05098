/*
 * Adds comment and like text views, a contests container, a ViewPager2 and a responses
 * RecyclerView on top of its parent binding, all resolved from the same root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

/** The contest detail page; scrolled back to the top through ContestDetailFragmentBinding. */
public class FragmentContestDetailBinding extends ContestDetailFragmentBinding {
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvLikes;
    public final android.widget.LinearLayout layoutContests;
    public final androidx.viewpager2.widget.ViewPager2 viewPagerContests;
    public final androidx.recyclerview.widget.RecyclerView rvResponses;
    public FragmentContestDetailBinding(DataBindingComponent c, View v) {
        // The parent constructor runs before these lookups. ViewPager2 here comes from
        // androidx.viewpager2, not the older ViewPager used by other bindings.
        super(c, v);
        tvComment = v.findViewById(R.id.tvComment);
        tvLikes = v.findViewById(R.id.tvLikes);
        layoutContests = v.findViewById(R.id.layoutContests);
        viewPagerContests = v.findViewById(R.id.viewPagerContests);
        rvResponses = v.findViewById(R.id.rvResponses);
    }
}
