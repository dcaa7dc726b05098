/*
 * Holds a name text view plus reply and menu images, each resolved by id from the given root in
 * the constructor. Lookups that find no match stay null because the fields are final.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemChatMessagesListBinding extends BaseBinding {
    public final TextView txtName;
    public final ImageView imgReply;
    public final ImageView imgMenu;

    public ItemChatMessagesListBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
        imgReply = v.findViewById(R.id.imgReply);
        imgMenu = v.findViewById(R.id.imgMenu);
    }
}
