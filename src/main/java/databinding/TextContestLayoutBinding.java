/*
 * Runs only the base constructor on the view, with no fields of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextContestLayoutBinding extends BaseBinding {
    public TextContestLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
