/*
 * Finds three text views under the root view, for logging in with a code, signing up and a
 * forgotten password, each looked up once and kept final.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutLoginBinding extends BaseBinding {
    public final TextView txtLoginWithCode;
    public final TextView txtSignUp;
    public final TextView txtForgotPassword;
    public LayoutLoginBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtLoginWithCode = v.findViewById(R.id.txtLoginWithCode);
        txtSignUp = v.findViewById(R.id.txtSignUp);
        txtForgotPassword = v.findViewById(R.id.txtForgotPassword);
    }
}
