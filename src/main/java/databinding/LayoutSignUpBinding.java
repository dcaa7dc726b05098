/*
 * Caches a sign-up form's first-name, last-name, email and password fields, along with its
 * progress bar and sign-up button, each looked up by id once.
 */
package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutSignUpBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public final Button btnSignUp;
    public final EditText edtFirstName;
    public final EditText edtLastName;
    public final EditText edtEmail;
    public final EditText edtPassword;
    public LayoutSignUpBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Assigning in a different order from the declarations has no effect, since Java only
        // requires each final field to be set exactly once before the constructor ends.
        edtFirstName = v.findViewById(R.id.edtFirstName);
        edtLastName = v.findViewById(R.id.edtLastName);
        edtEmail = v.findViewById(R.id.edtEmail);
        edtPassword = v.findViewById(R.id.edtPassword);
        progressBar = v.findViewById(R.id.progressBar);
        btnSignUp = v.findViewById(R.id.btnSignUp);
    }
}
