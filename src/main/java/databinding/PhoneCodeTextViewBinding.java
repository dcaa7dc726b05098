/*
 * Wraps the view through the base constructor alone, without any lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PhoneCodeTextViewBinding extends BaseBinding {
    public PhoneCodeTextViewBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
