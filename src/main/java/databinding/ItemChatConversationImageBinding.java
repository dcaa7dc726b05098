/*
 * Forwards the component and root View to BaseBinding, keeping no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatConversationImageBinding extends BaseBinding {
    public ItemChatConversationImageBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
