package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class LayoutPollItemBinding extends BaseBinding {
    public final TextView txtQuestion;
    public final ImageView imgMenu;
    public LayoutPollItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgMenu = v.findViewById(R.id.imgMenu);
        txtQuestion = v.findViewById(R.id.txtQuestion);
    }
}
