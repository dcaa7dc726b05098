/*
 * Has no child view fields; the constructor only calls the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PollParticipateRowItemBinding extends BaseBinding {
    public PollParticipateRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
