/*
 * Caches a navigation screen's back image, a ProgressBar used as loader and a FrameLayout
 * container, each found by id once after the base class has tagged the root.
 */
package databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityViewAllNavigationBinding extends BaseBinding {
    public final ImageView ivBack;
    public final ProgressBar loader;
    public final FrameLayout fragmentContainer;
    public ActivityViewAllNavigationBinding(DataBindingComponent c, View v) {
        super(c, v);
        ivBack = v.findViewById(R.id.ivBack);
        loader = v.findViewById(R.id.loader);
        fragmentContainer = v.findViewById(R.id.fragmentContainer);
    }
}
