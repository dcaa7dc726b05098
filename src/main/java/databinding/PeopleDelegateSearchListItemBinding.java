/*
 * Forwards the passed view to the base constructor and declares no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PeopleDelegateSearchListItemBinding extends BaseBinding {
    public PeopleDelegateSearchListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
