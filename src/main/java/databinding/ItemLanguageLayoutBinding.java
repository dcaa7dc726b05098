/*
 * Holds an image and a name text view, both resolved by id from the root passed to the
 * constructor. A missing id leaves that field null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemLanguageLayoutBinding extends BaseBinding {
    public final ImageView imgSelected;
    public final TextView txtName;
    public ItemLanguageLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgSelected = v.findViewById(R.id.imgSelected);
        txtName = v.findViewById(R.id.txtName);
    }
}
