package databinding;

import android.view.View;

import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivitySetPasswordBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public ActivitySetPasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
