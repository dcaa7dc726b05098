package databinding;

import android.view.View;
import android.widget.Button;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class SessionListItemBinding extends BaseBinding {
    public final ImageView imgBookmark;
    public final Button joinButton;

    public SessionListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        joinButton = v.findViewById(R.id.joinButton);
        imgBookmark = v.findViewById(R.id.imgBookmark);
    }
}
