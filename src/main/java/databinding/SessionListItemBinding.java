/*
 * Binds a session row: a bookmark icon, a join button and a session name label, each found by id
 * in the constructor. The lookups are independent of one another, so their order against the field
 * order does not matter.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class SessionListItemBinding extends BaseBinding {
    public final ImageView imgBookmark;
    public final Button joinButton;
    public final TextView tvSessionName;

    public SessionListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        joinButton = v.findViewById(R.id.joinButton);
        imgBookmark = v.findViewById(R.id.imgBookmark);
        tvSessionName = v.findViewById(R.id.tvSessionName);
    }
}
