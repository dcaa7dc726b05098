/*
 * Exposes the project LoadingView found by id under the root view; the field is null if that id is
 * absent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;
import com.torritra.theme.views.LoadingView;

public class LayoutBottomLoaderBinding extends BaseBinding {
    public final LoadingView loadingView;

    public LayoutBottomLoaderBinding(DataBindingComponent c, View v) {
        super(c, v);
        loadingView = v.findViewById(R.id.loadingView);
    }
}
