/*
 * Hands the binding component and root view to BaseBinding and looks up no child views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemNewChatContactListShimmerBinding extends BaseBinding {
    public ItemNewChatContactListShimmerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
