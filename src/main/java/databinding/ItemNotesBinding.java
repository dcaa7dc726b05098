/*
 * Finds a note row's delete icon and note text under the given root view, once, during
 * construction, and keeps them in final fields for callers to read.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemNotesBinding extends BaseBinding {
    public final ImageView imgDelete;
    public final TextView txtNote;
    public ItemNotesBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgDelete = v.findViewById(R.id.imgDelete);
        txtNote = v.findViewById(R.id.txtNote);
    }
}
