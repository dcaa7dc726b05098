/*
 * Has no child view fields; only the base constructor runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionInnerListItemBinding extends BaseBinding {
    public SessionInnerListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
