package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentContestDetailBinding extends BaseBinding {
    public final android.widget.TextView tvLikes;
    public final android.widget.LinearLayout layoutContests;
    public final androidx.viewpager2.widget.ViewPager2 viewPagerContests;
    public FragmentContestDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvLikes = v.findViewById(R.id.tvLikes);
        layoutContests = v.findViewById(R.id.layoutContests);
        viewPagerContests = v.findViewById(R.id.viewPagerContests);
    }
}
