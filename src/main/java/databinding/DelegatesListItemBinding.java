/*
 * Wraps a root view without looking up any child views; construction only calls BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class DelegatesListItemBinding extends BaseBinding {
    public DelegatesListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
