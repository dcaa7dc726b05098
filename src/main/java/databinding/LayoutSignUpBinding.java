package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

public class LayoutSignUpBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public final Button btnSignUp;
    public LayoutSignUpBinding(DataBindingComponent c, View v) {
        super(c, v);
        progressBar = v.findViewById(R.id.progressBar);
        btnSignUp = v.findViewById(R.id.btnSignUp);
    }
}
