/*
 * Forwards the view to the base constructor only, declaring no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionHappeningNowFragLayoutBinding extends BaseBinding {
    public SessionHappeningNowFragLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
