package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

public class LayoutChangePasswordBinding extends BaseBinding {
    public final ImageView imgBack;
    public final Button btnSave;
    public final ProgressBar progressBar;
    public LayoutChangePasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgBack = v.findViewById(R.id.imgBack);
        btnSave = v.findViewById(R.id.btnSave);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
