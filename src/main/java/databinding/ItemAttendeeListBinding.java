/*
 * Holds chat, bookmark and notes images and a name text view, each found by id on the root passed
 * in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemAttendeeListBinding extends BaseBinding {
    public final ImageView imgChat;
    public final TextView txtName;
    public final ImageView imgBookmark;
    public final ImageView imgNotes;
    public ItemAttendeeListBinding(DataBindingComponent c, View v) {
        super(c, v);
        // These assignments run in a different order from the field declarations. Because each
        // lookup is independent, the result is the same.
        imgBookmark = v.findViewById(R.id.imgBookmark);
        imgNotes = v.findViewById(R.id.imgNotes);
        imgChat = v.findViewById(R.id.imgChat);
        txtName = v.findViewById(R.id.txtName);
    }
}
