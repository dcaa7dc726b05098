/*
 * Adds no fields: the constructor hands the view straight to the base and does nothing more.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoungeListParticipateImageBinding extends BaseBinding {
    public LoungeListParticipateImageBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
