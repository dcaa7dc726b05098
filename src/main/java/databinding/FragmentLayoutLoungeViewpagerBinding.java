/*
 * Holds the view pager of a lounge screen, looked up by id once when the binding is created from
 * the root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.torritra.smartpack.R;

public class FragmentLayoutLoungeViewpagerBinding extends BaseBinding {
    public final ViewPager viewPager;
    public FragmentLayoutLoungeViewpagerBinding(DataBindingComponent c, View v) {
        super(c, v);
        viewPager = v.findViewById(R.id.viewPager);
    }
}
