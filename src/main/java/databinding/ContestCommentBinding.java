package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestCommentBinding extends BaseBinding {
    public ContestCommentBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
