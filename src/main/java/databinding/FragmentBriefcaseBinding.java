/*
 * Looks up a ViewPager and a TabLayout by id when built and exposes both as final fields. Each is
 * null if the inflated layout has no view with that id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.smartpack.R;

public class FragmentBriefcaseBinding extends BaseBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentBriefcaseBinding(DataBindingComponent c, View v) {
        super(c, v);
        viewPager = v.findViewById(R.id.viewPager);
        tabLayout = v.findViewById(R.id.tabLayout);
    }
}
