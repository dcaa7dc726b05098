/*
 * Holds name, time and status text views and a cancel button, each looked up once by id on the
 * given root. The fields are final, so a lookup that misses stays null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMyScheduleMeetingListBinding extends BaseBinding {
    public final TextView txtName;
    public final TextView txtTime;
    public final TextView txtStatus;
    public final Button btnCancel;

    public ItemMyScheduleMeetingListBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
        txtTime = v.findViewById(R.id.txtTime);
        txtStatus = v.findViewById(R.id.txtStatus);
        btnCancel = v.findViewById(R.id.btnCancel);
    }
}
