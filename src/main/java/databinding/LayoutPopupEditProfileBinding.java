/*
 * No child views are cached; the constructor simply hands both arguments to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPopupEditProfileBinding extends BaseBinding {
    public LayoutPopupEditProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
