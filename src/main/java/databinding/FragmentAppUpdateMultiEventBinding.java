/*
 * Resolves no child views by id, so the component and the root view go straight to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentAppUpdateMultiEventBinding extends BaseBinding {
    public FragmentAppUpdateMultiEventBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
