/*
 * Wraps a base activity layout and caches no child views, leaving only the root tagged by
 * BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class BaseActivityBinding extends BaseBinding {
    public BaseActivityBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
