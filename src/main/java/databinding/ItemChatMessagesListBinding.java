package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatMessagesListBinding extends BaseBinding {
    public ItemChatMessagesListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
