/*
 * Resolves an icon, a message text and a positive button from a dialog root. The fields are
 * assigned in a different order from their declarations, but each final field is set exactly once.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class DialogConfirmationBinding extends BaseBinding {
    public final ImageView imgIcon;
    public final TextView tvMessage;
    public final Button btnPositive;
    public DialogConfirmationBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnPositive = v.findViewById(R.id.btnPositive);
        tvMessage = v.findViewById(R.id.tvMessage);
        imgIcon = v.findViewById(R.id.imgIcon);
    }
}
