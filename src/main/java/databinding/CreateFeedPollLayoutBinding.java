package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CreateFeedPollLayoutBinding extends BaseBinding {
    public CreateFeedPollLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
