package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentNewChatBinding extends BaseBinding {
    public FragmentNewChatBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
