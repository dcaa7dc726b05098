/*
 * Binds a reset-password screen: title, message, cancel icon and frame, a back-to-login link, and
 * a nested LayoutPoweredByBinding for the footer.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutResetPasswordBinding extends BaseBinding {
    public final LayoutPoweredByBinding relPoweredBy;
    public final ImageView imgCancel;
    public final TextView txtTitle;
    public final TextView txtMessage;
    public final FrameLayout frmCancel;
    public final TextView txtBackToLogin;

    public LayoutResetPasswordBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The footer binding is produced by bind for layout_powered_by on the view with id
        // relPoweredBy. The cast fails with ClassCastException if bind yields another type.
        relPoweredBy = (LayoutPoweredByBinding) bind(c, v.findViewById(R.id.relPoweredBy), R.layout.layout_powered_by);
        imgCancel = v.findViewById(R.id.imgCancel);
        txtTitle = v.findViewById(R.id.txtTitle);
        txtMessage = v.findViewById(R.id.txtMessage);
        frmCancel = v.findViewById(R.id.frmCancel);
        txtBackToLogin = v.findViewById(R.id.txtBackToLogin);
    }
}
