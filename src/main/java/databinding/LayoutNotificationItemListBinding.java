/*
 * Resolves a notification row's title and its accept and decline controls; those controls are
 * TextViews, so the field types follow the layout's widgets, not their names.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutNotificationItemListBinding extends BaseBinding {
    public final TextView btnDecline;
    public final TextView btnAccept;
    public final TextView txtTitle;
    public LayoutNotificationItemListBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtTitle = v.findViewById(R.id.txtTitle);
        btnAccept = v.findViewById(R.id.btnAccept);
        btnDecline = v.findViewById(R.id.btnDecline);
    }
}
