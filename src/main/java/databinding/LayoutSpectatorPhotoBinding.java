/*
 * Declares no view fields; construction only hands the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSpectatorPhotoBinding extends BaseBinding {
    public LayoutSpectatorPhotoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
