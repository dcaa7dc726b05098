/*
 * Forwards the view to the base constructor and adds no lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimarFeedBinding extends BaseBinding {
    public ShimarFeedBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
