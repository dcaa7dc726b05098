package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ChatMessageItemBinding extends BaseBinding {
    public ChatMessageItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
