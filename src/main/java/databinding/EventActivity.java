/*
 * Holds two views found by id in the root view: a ContentLoadingProgressBar and a FrameLayout
 * container. Although it is named like an activity, it extends BaseBinding and is a view binding.
 */
package databinding;

import android.view.View;

import android.widget.FrameLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class EventActivity extends BaseBinding {
    public final ContentLoadingProgressBar loader;
    public final FrameLayout fragmentContainer;
    public EventActivity(DataBindingComponent c, View v) {
        super(c, v);
        loader = v.findViewById(R.id.loader);
        fragmentContainer = v.findViewById(R.id.fragmentContainer);
    }
}
