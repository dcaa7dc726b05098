/*
 * Has no view fields; the constructor only forwards the view to the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OptionsProfileOnlineStatusBinding extends BaseBinding {
    public OptionsProfileOnlineStatusBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
