/*
 * Passes the component and root View to BaseBinding and keeps no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatReplyTagBinding extends BaseBinding {
    public ItemChatReplyTagBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
