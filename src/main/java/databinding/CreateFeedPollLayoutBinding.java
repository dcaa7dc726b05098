package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CreateFeedPollLayoutBinding extends BaseBinding {
    public final View addOptionButton;
    public final LinearLayout linAddPoll;
    public CreateFeedPollLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        addOptionButton = v.findViewById(R.id.addOptionButton);
        linAddPoll = v.findViewById(R.id.linAddPoll);
    }
}
