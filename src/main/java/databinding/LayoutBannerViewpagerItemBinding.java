/*
 * Resolves the banner container and its image from a pager item's root view, each looked up once
 * by id in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class LayoutBannerViewpagerItemBinding extends BaseBinding {
    public final LinearLayout layoutBanner;
    public final ImageView imgBanner;
    public LayoutBannerViewpagerItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutBanner = v.findViewById(R.id.layoutBanner);
        imgBanner = v.findViewById(R.id.imgBanner);
    }
}
