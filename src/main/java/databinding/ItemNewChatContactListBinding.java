package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemNewChatContactListBinding extends BaseBinding {
    public ItemNewChatContactListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
