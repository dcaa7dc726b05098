/*
 * Runs the base constructor on the view and keeps nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimarCommentRowLayoutBinding extends BaseBinding {
    public ShimarCommentRowLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
