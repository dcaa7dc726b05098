/*
 * Forwards the view to the base constructor and looks up nothing itself, so it has no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PeopleProfileSessionItemShimPlaceholderBinding extends BaseBinding {
    public PeopleProfileSessionItemShimPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
