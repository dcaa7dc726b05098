/*
 * Looks up the change-password screen's back image, old and new password inputs, save button and
 * progress bar by id from the root view. The fields are final and set only here, so a missing id
 * gives a field that stays null.
 */
package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutChangePasswordBinding extends BaseBinding {
    public final ImageView imgBack;
    public final Button btnSave;
    public final ProgressBar progressBar;
    public final EditText edtOldPassword;
    public final EditText edtNewPassword;
    public LayoutChangePasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
        edtOldPassword = v.findViewById(R.id.edtOldPassword);
        edtNewPassword = v.findViewById(R.id.edtNewPassword);
        imgBack = v.findViewById(R.id.imgBack);
        btnSave = v.findViewById(R.id.btnSave);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
