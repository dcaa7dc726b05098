/*
 * Declares no view fields; construction only forwards the component and root to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPinnedChatBinding extends BaseBinding {
    public LayoutPinnedChatBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
