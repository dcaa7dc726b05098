package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestTextLikeCountLayoutBinding extends BaseBinding {
    public ContestTextLikeCountLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
