/*
 * Looks up a TabLayout and a ViewPager by id in the root view at construction and exposes both as
 * final fields. Either field is null if the layout lacks its id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.torritra.smartpack.R;

public class ContestViewpagerFragmentLayoutBinding extends BaseBinding {
    public final TabLayout contestTabLayout;
    public final ViewPager contestViewPager;
    public ContestViewpagerFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        contestTabLayout = v.findViewById(R.id.contestTabLayout);
        contestViewPager = v.findViewById(R.id.contestViewPager);
    }
}
