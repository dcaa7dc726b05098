/*
 * Runs only the base constructor on the view and exposes no child views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PeopleListItemShimPlaceholderBinding extends BaseBinding {
    public PeopleListItemShimPlaceholderBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
