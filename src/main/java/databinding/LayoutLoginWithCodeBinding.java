package databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

public class LayoutLoginWithCodeBinding extends BaseBinding {
    public final ImageView imgClose;
    public final FrameLayout frmCancel;
    public final ProgressBar progressBar;
    public LayoutLoginWithCodeBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgClose = v.findViewById(R.id.imgClose);
        frmCancel = v.findViewById(R.id.frmCancel);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
