/*
 * Holds title and description text views and a delete image, all resolved by id on the given root.
 * The image field uses its fully qualified type because ImageView is not imported.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralProductAndServicesBinding extends BaseBinding {
    public final TextView txtTitle;
    public final TextView txtDescription;
    public final android.widget.ImageView imgDelete;
    public ItemExhibitorCentralProductAndServicesBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgDelete = v.findViewById(R.id.imgDelete);
        txtTitle = v.findViewById(R.id.txtTitle);
        txtDescription = v.findViewById(R.id.txtDescription);
    }
}
