/*
 * Has no child-view fields; building it only forwards the component and root view to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutReactionEmojiScrollviewBinding extends BaseBinding {
    public LayoutReactionEmojiScrollviewBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
