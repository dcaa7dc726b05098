/*
 * Binds a row layout by caching its picture ImageView, found by id once when the row's binding is
 * created.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class AddImageRowItemBinding extends BaseBinding {
    public final ImageView imgPicture;
    public AddImageRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgPicture = v.findViewById(R.id.imgPicture);
    }
}
