package databinding;

import android.view.View;
import com.torritra.smartpack.R;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

public class LayoutPollItemBinding extends BaseBinding {
    public final ImageView imgMenu;
    public LayoutPollItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgMenu = v.findViewById(R.id.imgMenu);
    }
}
