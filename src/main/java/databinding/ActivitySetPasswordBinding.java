/*
 * Caches a password entry screen's views: the password field, the submit button and a progress
 * bar, each found by id once. Assignment order differs from declaration order, which has no effect
 * because each lookup is independent.
 */
package databinding;

import android.view.View;

import android.widget.ProgressBar;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivitySetPasswordBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public final EditText edtPassword;
    public final Button btnSetPassword;
    public ActivitySetPasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
        edtPassword = v.findViewById(R.id.edtPassword);
        btnSetPassword = v.findViewById(R.id.btnSetPassword);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
