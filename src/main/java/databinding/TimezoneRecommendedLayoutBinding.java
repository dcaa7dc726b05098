/*
 * Forwards the view to the base constructor and declares no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TimezoneRecommendedLayoutBinding extends BaseBinding {
    public TimezoneRecommendedLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
