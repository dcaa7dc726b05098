/*
 * Resolves no child views by id, so the component and the root view go straight to the BaseBinding
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class DelegatesListItemShimPlaceholderBinding extends BaseBinding {
    public DelegatesListItemShimPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
