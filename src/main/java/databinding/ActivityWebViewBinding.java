/*
 * Binds a web view layout but caches no child view; only the root is reachable.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityWebViewBinding extends BaseBinding {
    public ActivityWebViewBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
