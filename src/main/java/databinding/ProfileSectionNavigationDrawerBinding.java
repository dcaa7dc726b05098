/*
 * Keeps no view fields of its own; the constructor only calls the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProfileSectionNavigationDrawerBinding extends BaseBinding {
    public ProfileSectionNavigationDrawerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
