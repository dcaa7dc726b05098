/*
 * Exposes a ViewPager and a TabLayout from a settings layout. Instances come either from the
 * constructor with an existing root or from inflate, which goes through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.smartpack.R;

public class FragmentSettingsBinding extends BaseBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentSettingsBinding(DataBindingComponent c, View v) {
        super(c, v);
        viewPager = v.findViewById(R.id.viewPager);
        tabLayout = v.findViewById(R.id.tabLayout);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates fragment_settings and builds the binding object for it. The
        // generic return type is inferred as this class, and attachToParent decides whether the
        // root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, parent, attachToParent);
    }
}
