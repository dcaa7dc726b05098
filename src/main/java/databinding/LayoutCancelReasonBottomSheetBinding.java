/*
 * Resolves a cancel-reason sheet's notch, header and footer backgrounds, reason input, close and
 * submit buttons and character counter from the root view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutCancelReasonBottomSheetBinding extends BaseBinding {
    public final RelativeLayout relNotch;
    public final EditText edtCancelReason;
    public final EditText etReason;
    public final View headerBg;
    public final View footerBg;
    public final Button btnClose;
    public final Button btnSubmit;
    public final TextView tvCharCount;

    public LayoutCancelReasonBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        relNotch = v.findViewById(R.id.relNotch);
        edtCancelReason = v.findViewById(R.id.edtCancelReason);
        // etReason is a second name for the same EditText, so both fields reach one widget; it
        // must follow the lookup, since Java rejects reading a blank final field before it is
        // assigned.
        etReason = edtCancelReason;
        headerBg = v.findViewById(R.id.headerBg);
        footerBg = v.findViewById(R.id.footerBg);
        btnClose = v.findViewById(R.id.btnClose);
        btnSubmit = v.findViewById(R.id.btnSubmit);
        tvCharCount = v.findViewById(R.id.tvCharCount);
    }
}
