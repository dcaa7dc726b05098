/*
 * Forwards the view to the base constructor and exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchLayoutWithBackBinding extends BaseBinding {
    public SearchLayoutWithBackBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
