/*
 * Hands the component and root View to BaseBinding and binds no child views itself.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatConversationVideoBinding extends BaseBinding {
    public ItemChatConversationVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
