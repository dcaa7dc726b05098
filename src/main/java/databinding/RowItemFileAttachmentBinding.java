/*
 * Runs the base constructor on the view and looks up no children.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowItemFileAttachmentBinding extends BaseBinding {
    public RowItemFileAttachmentBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
