/*
 * Declares no fields; constructing it only runs the base constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PeopleProfileSessionItemBinding extends BaseBinding {
    public PeopleProfileSessionItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
