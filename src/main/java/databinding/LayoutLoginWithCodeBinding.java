/*
 * Looks up email and code inputs, send-code and login buttons, a close image, a cancel frame and a
 * progress bar by id from the root view.
 */
package databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutLoginWithCodeBinding extends BaseBinding {
    public final ImageView imgClose;
    public final FrameLayout frmCancel;
    public final ProgressBar progressBar;
    public final EditText edtEmail;
    public final Button btnSendCode;
    public final EditText edtCode;
    public final Button btnLogin;
    public LayoutLoginWithCodeBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Assignment order differs from declaration order without effect; each lookup is
        // independent, and Java only needs every final field assigned before the constructor ends.
        edtEmail = v.findViewById(R.id.edtEmail);
        btnSendCode = v.findViewById(R.id.btnSendCode);
        edtCode = v.findViewById(R.id.edtCode);
        btnLogin = v.findViewById(R.id.btnLogin);
        imgClose = v.findViewById(R.id.imgClose);
        frmCancel = v.findViewById(R.id.frmCancel);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
