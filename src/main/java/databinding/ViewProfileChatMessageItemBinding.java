/*
 * Declares no fields; constructing it only calls the base constructor with the view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewProfileChatMessageItemBinding extends BaseBinding {
    public ViewProfileChatMessageItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
