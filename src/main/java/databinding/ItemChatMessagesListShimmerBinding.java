/*
 * Forwards the component and root View to BaseBinding; this binding looks up no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatMessagesListShimmerBinding extends BaseBinding {
    public ItemChatMessagesListShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
