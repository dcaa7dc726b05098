/*
 * Keeps the image view and the name text view of a likes row, each looked up once by id in the
 * passed view after the base constructor has run.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LikesRowItemBinding extends BaseBinding {
    public final ImageView imgNotes;
    public final TextView txtName;
    public LikesRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgNotes = v.findViewById(R.id.imgNotes);
        txtName = v.findViewById(R.id.txtName);
    }
}
