/*
 * Forwards the view to the base constructor and exposes nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SpeakerErrorState extends BaseBinding {
    public SpeakerErrorState(DataBindingComponent c, View v) {
        super(c, v);
    }
}
