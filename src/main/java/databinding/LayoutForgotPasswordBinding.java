/*
 * Looks up the forgot-password screen's back image, email input, send button and progress bar by
 * id from the root view, once, into final fields that callers read.
 */
package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutForgotPasswordBinding extends BaseBinding {
    public final ImageView imgBack;
    public final EditText edtEmail;
    public final Button btnSend;
    public final ProgressBar progressBar;
    public LayoutForgotPasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgBack = v.findViewById(R.id.imgBack);
        edtEmail = v.findViewById(R.id.edtEmail);
        btnSend = v.findViewById(R.id.btnSend);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
