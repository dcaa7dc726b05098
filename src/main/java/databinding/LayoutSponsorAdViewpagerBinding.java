/*
 * Holds the banner ViewPager, found once by id under the root so an adapter can be attached to it
 * directly.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.torritra.smartpack.R;

public class LayoutSponsorAdViewpagerBinding extends BaseBinding {
    public final ViewPager viewpagersponsoredBanner;

    public LayoutSponsorAdViewpagerBinding(DataBindingComponent c, View v) {
        super(c, v);
        viewpagersponsoredBanner = v.findViewById(R.id.viewpagersponsoredBanner);
    }
}
