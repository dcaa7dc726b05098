/*
 * Resolves a filter sheet's view pager, applied-count text, notch, tab layout and apply button
 * from the root view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.torritra.smartpack.R;

public class LayoutFilterBottomSheetBinding extends BaseBinding {
    public final ViewPager filterViewPager;
    public final TextView appliedCountText;
    public final RelativeLayout relNotch;
    public final TabLayout tabLayoutFilter;
    public final TabLayout tabLayout;
    public final Button applyButton;

    public LayoutFilterBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        filterViewPager = v.findViewById(R.id.filterViewPager);
        appliedCountText = v.findViewById(R.id.appliedCountText);
        relNotch = v.findViewById(R.id.relNotch);
        tabLayoutFilter = v.findViewById(R.id.tabLayoutFilter);
        // tabLayout is another name for the same TabLayout as tabLayoutFilter, so no second widget
        // is looked up; the alias must follow the lookup because of Java's final-field assignment
        // rules.
        tabLayout = tabLayoutFilter;
        applyButton = v.findViewById(R.id.applyButton);
    }
}
