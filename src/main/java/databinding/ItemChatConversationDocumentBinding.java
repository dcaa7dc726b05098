/*
 * Hands the component and root View to BaseBinding and resolves no child views itself.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatConversationDocumentBinding extends BaseBinding {
    public ItemChatConversationDocumentBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
