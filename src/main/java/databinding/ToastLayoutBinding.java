/*
 * Has no lookups; only the base constructor runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ToastLayoutBinding extends BaseBinding {
    public ToastLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
