/*
 * Gives the component and root View to BaseBinding; this binding declares no fields of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatConversationTextBinding extends BaseBinding {
    public ItemChatConversationTextBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
