/*
 * Caches a yes/no dialog's title, message, positive and negative buttons. The lookups run in
 * reverse of declaration order, which has no effect because each is independent of the others.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CommonYesNoDialogBinding extends BaseBinding {
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final Button btnPositive;
    public final Button btnNegative;
    public CommonYesNoDialogBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnNegative = v.findViewById(R.id.btnNegative);
        btnPositive = v.findViewById(R.id.btnPositive);
        tvMessage = v.findViewById(R.id.tvMessage);
        tvTitle = v.findViewById(R.id.tvTitle);
    }
}
