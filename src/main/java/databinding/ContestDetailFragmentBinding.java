/*
 * Binds a detail fragment layout by caching its NestedScrollView, which is fully qualified because
 * it is not imported here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestDetailFragmentBinding extends BaseBinding {
    public final androidx.core.widget.NestedScrollView scrollView;
    public ContestDetailFragmentBinding(DataBindingComponent c, View v) {
        super(c, v);
        scrollView = v.findViewById(R.id.scrollView);
    }
}
