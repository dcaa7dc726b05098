package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CommentRowLayoutBinding extends BaseBinding {
    public CommentRowLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
