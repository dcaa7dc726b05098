/*
 * Wraps the passed view through the base constructor alone, with no lookups here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainstagePollBinding extends BaseBinding {
    public MainstagePollBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
