/*
 * Declares no fields; the constructor just forwards the view to the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionViewpagerFragmentLayoutBinding extends BaseBinding {
    public SessionViewpagerFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
