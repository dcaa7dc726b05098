package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothProductDetailBinding extends BaseBinding {
    public final ImageView bookmarkIcon;
    public final LinearLayout bookmarkButton;
    public FragmentVirtualBoothProductDetailBinding(DataBindingComponent c, View v) {
        super(c, v);
        bookmarkIcon = v.findViewById(R.id.bookmarkIcon);
        bookmarkButton = v.findViewById(R.id.bookmarkButton);
    }
}
