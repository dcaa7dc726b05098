package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentChatCoversationBinding extends binding.SessionSpeakersBinding {
    public FragmentChatCoversationBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
