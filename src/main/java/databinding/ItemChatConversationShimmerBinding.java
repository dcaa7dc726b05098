/*
 * Passes the component and root View on to BaseBinding without any child view lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatConversationShimmerBinding extends BaseBinding {
    public ItemChatConversationShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
