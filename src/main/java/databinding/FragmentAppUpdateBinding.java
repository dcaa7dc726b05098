/*
 * Wraps a root view without looking up any child views, so construction only calls BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentAppUpdateBinding extends BaseBinding {
    public FragmentAppUpdateBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
