/*
 * Exposes no child views; construction is only the base constructor's work.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoungeRoomInfoBinding extends BaseBinding {
    public LoungeRoomInfoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
