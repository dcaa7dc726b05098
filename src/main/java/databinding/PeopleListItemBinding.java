/*
 * Holds a name label and a bookmark icon for one people row, each found by id once in the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class PeopleListItemBinding extends BaseBinding {
    public final TextView txtName;
    public final ImageView bookmarkIcon;

    public PeopleListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtName = v.findViewById(R.id.txtName);
        bookmarkIcon = v.findViewById(R.id.bookmarkIcon);
    }
}
