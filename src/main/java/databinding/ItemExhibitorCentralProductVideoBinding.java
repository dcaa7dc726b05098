/*
 * Holds a caption text view and a delete image, the image written with its fully qualified type,
 * each found by id on the root.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralProductVideoBinding extends BaseBinding {
    public final TextView txtCaption;
    public final android.widget.ImageView imgDelete;
    public ItemExhibitorCentralProductVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgDelete = v.findViewById(R.id.imgDelete);
        txtCaption = v.findViewById(R.id.txtCaption);
    }
}
